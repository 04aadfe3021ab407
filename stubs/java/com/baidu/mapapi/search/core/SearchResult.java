// Stand-in for the Baidu Map SDK's SearchResult: the error state every search result carries.
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * The SDK's ERRORNO has many more codes than these two.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;
}
