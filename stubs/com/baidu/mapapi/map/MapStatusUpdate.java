// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of map status waiting to be applied.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    /** The status this update leads to; bounds lead to a status centred on them. */
    MapStatus resolve() {
        if (status != null) {
            return status;
        }
        return bounds == null ? null : new MapStatus(bounds.getCenter());
    }
}
