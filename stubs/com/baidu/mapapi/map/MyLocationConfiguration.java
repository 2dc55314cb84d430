// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the own-location mark is shown; not kept, as nothing is drawn.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
