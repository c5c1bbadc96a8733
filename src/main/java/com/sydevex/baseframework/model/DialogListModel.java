/*
 * One dialog list entry, holding its message text, a selected flag and an integer value.
 */
package com.sydevex.baseframework.model;

public class DialogListModel {
    public String msg;
    public boolean isSelect;
    public int value;
}
