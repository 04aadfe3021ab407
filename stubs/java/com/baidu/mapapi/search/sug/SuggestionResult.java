// Stand-in for the Baidu Map SDK's SuggestionResult: the result type of a suggestion search (the app
// starts none).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionResult extends SearchResult {
}
