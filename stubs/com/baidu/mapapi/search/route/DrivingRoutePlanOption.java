// Stand-in for the Baidu map SDK's DrivingRoutePlanOption: the start, pass-by and end nodes of a driving search.
package com.baidu.mapapi.search.route;

import java.util.ArrayList;
import java.util.List;

public final class DrivingRoutePlanOption {
    public enum DrivingTrafficPolicy {
        ROUTE_PATH_AND_TRAFFIC
    }

    PlanNode from;
    PlanNode to;
    final List<PlanNode> passBy = new ArrayList<>();

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    /** Replaces the pass-by nodes with these (null clears them). */
    public DrivingRoutePlanOption passBy(List<PlanNode> nodes) {
        passBy.clear();
        if (nodes != null) {
            passBy.addAll(nodes);
        }
        return this;
    }

    /**
     * Ignores the policy, unlike the SDK option.
     */
    public DrivingRoutePlanOption trafficPolicy(DrivingTrafficPolicy policy) {
        return this;
    }
}
