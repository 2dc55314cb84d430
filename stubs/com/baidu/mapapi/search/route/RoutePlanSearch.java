// Stand-in for the Baidu map SDK's RoutePlanSearch: no route service is asked; a driving search answers,
// on the main looper, with one route going straight from the start through the pass-by nodes to the end.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoutePlanSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    /** Lets go of the listener, and with it whoever set it. */
    public void destroy() {
        listener = null;
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answers from the option's nodes: a node given only by city and place name has no location,
     * so such a search answers RESULT_NOT_FOUND with no route.
     */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) {
            throw new IllegalArgumentException("a driving search needs a start and an end node");
        }
        List<PlanNode> nodes = new ArrayList<>();
        nodes.add(option.from);
        nodes.addAll(option.passBy);
        nodes.add(option.to);
        List<LatLng> points = new ArrayList<>();
        for (PlanNode node : nodes) {
            if (node == null || node.getLocation() == null) {
                points = null;
                break;
            }
            points.add(node.getLocation());
        }
        final DrivingRouteResult result;
        if (points == null) {
            result = new DrivingRouteResult(Collections.<DrivingRouteLine>emptyList());
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result = new DrivingRouteResult(Collections.singletonList(new DrivingRouteLine(points)));
        }
        final OnGetRoutePlanResultListener target = listener;
        if (target != null) {
            mainHandler.post(() -> target.onGetDrivingRouteResult(result));
        }
        return true;
    }
}
