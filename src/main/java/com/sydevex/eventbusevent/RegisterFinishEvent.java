/*
 * Event carrying a single boolean result flag.
 */
package com.sydevex.eventbusevent;

/**
 * 注册结束事件
 */

public class RegisterFinishEvent {
    public boolean result;
}
