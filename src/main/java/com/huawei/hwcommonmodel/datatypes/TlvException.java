/*
 * A checked exception with no fields or constructors beyond the default.
 */
package com.huawei.hwcommonmodel.datatypes;

public class TlvException extends Exception {
}
