/*
 * Declares an empty public class with no fields or methods.
 */
package com.huawei.hwcommonmodel.constants;

public class ConstantsStub {
}
