/** Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served: answer of an address-to-point search (never requested by the app). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
