/*
 * Serializable holder pairing a string id with an integer openMode flag.
 */
package com.sydevex.baseframework.model.report;

import java.io.Serializable;

public final class GroupIntroductionParameter implements Serializable {
    public String id;
    public int openMode;

    // 0表示使用Activity 1表示webView
}
