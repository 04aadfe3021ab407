// Stand-in for the Baidu Map SDK's PoiDetailSearchResult: a result type of the POI listener (this stand-in's
// searches never produce one).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
