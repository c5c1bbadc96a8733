/** Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: how a header/footer moves. */
package com.scwang.smartrefresh.layout.constant;

/**
 * Only Translate exists here; the library's enum also has Scale, FixedBehind, FixedFront and
 * MatchLayout.
 */
public enum SpinnerStyle {
    /** moves together with the content */
    Translate
}
