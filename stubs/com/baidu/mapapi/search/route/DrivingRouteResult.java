// Stand-in for the Baidu map SDK's DrivingRouteResult: the routes a driving search found.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DrivingRouteResult extends SearchResult {
    private final List<DrivingRouteLine> routeLines;

    DrivingRouteResult(List<DrivingRouteLine> routeLines) {
        this.routeLines = Collections.unmodifiableList(new ArrayList<>(routeLines));
    }

    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
