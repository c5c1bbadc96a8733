/*
 * Declares a class with no fields or methods.
 */
package com.sydevex.database;

public class RTCPedometerTable {
}
