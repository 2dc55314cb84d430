// Stand-in for the Baidu map SDK's TransitRouteResult: only a result type here; no such search is made.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public final class TransitRouteResult extends SearchResult {
    private TransitRouteResult() {
    }
}
