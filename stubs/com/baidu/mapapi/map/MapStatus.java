// Stand-in for the Baidu map SDK's MapStatus: where the map is centred; not kept, as nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    MapStatus() {
    }

    public static final class Builder {
        public Builder target(LatLng target) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}
