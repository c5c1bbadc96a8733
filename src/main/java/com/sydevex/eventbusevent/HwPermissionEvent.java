/*
 * Event object carrying one text message in its public msg field.
 */
package com.sydevex.eventbusevent;

public class HwPermissionEvent {

   public String msg;
}
