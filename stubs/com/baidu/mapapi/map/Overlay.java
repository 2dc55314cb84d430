// Stand-in for the Baidu map SDK's Overlay: something added to a BaiduMap that can be removed again.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    /** Takes this overlay off its map; does nothing once it is off. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
