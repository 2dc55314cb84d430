// Stand-in for the Baidu map SDK's Polyline: the points and style it was added with.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;
import java.util.List;

public final class Polyline extends Overlay {
    private final List<LatLng> points;
    private final int width;
    private final int color;
    private final boolean dotted;
    private final boolean focus;

    Polyline(List<LatLng> points, int width, int color, boolean dotted, boolean focus, int zIndex) {
        super(zIndex);
        this.points = Collections.unmodifiableList(points);
        this.width = width;
        this.color = color;
        this.dotted = dotted;
        this.focus = focus;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "Polyline(" + points.size() + " points, width " + width + ")";
    }
}
