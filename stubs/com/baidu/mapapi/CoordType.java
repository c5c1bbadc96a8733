/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: the coordinate systems the SDK can take. */
package com.baidu.mapapi;

public enum CoordType {
    /** Baidu's own latitude/longitude system */
    BD09LL,
    /** the Chinese national (Mars) system */
    GCJ02
}
