// Stand-in for the Baidu map SDK's DrivingRouteLine: a planned driving route as a list of straight steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DrivingRouteLine {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<DrivingStep> steps;

    /** Steps go straight from each point to the next; needs at least two points. */
    DrivingRouteLine(List<LatLng> points) {
        List<DrivingStep> legs = new ArrayList<>();
        for (int i = 0; i + 1 < points.size(); i++) {
            legs.add(new DrivingStep(points.get(i), points.get(i + 1)));
        }
        this.starting = new RouteNode(points.get(0));
        this.terminal = new RouteNode(points.get(points.size() - 1));
        this.steps = Collections.unmodifiableList(legs);
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }
}
