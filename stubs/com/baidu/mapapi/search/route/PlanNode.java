// Stand-in for the Baidu map SDK's PlanNode: a route search point, given by location or by city and place name.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public final class PlanNode {
    private final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }

    /**
     * Drops city and name, unlike the SDK.
     */
    public static PlanNode withCityNameAndPlaceName(String city, String placeName) {
        return new PlanNode(null);
    }

    /** Null for a node made from a city and place name. */
    public LatLng getLocation() {
        return location;
    }
}
