// Stand-in for the Baidu map SDK's DrivingStep: one straight leg of a planned driving route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DrivingStep {
    private final RouteNode entrance;
    private final RouteNode exit;

    DrivingStep(LatLng from, LatLng to) {
        this.entrance = new RouteNode(from);
        this.exit = new RouteNode(to);
    }

    /** The points of this leg: its entrance, then its exit. */
    public List<LatLng> getWayPoints() {
        return Collections.unmodifiableList(Arrays.asList(entrance.getLocation(), exit.getLocation()));
    }
}
