// Stand-in for the Baidu map SDK's Marker: the icon, position and placement it was added with.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final float rotate;
    private final float anchorX;
    private final float anchorY;
    private final boolean flat;

    Marker(LatLng position, BitmapDescriptor icon, float rotate, float anchorX, float anchorY,
            boolean flat, int zIndex) {
        super(zIndex);
        this.position = position;
        this.icon = icon;
        this.rotate = rotate;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.flat = flat;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return "Marker(" + position + ", " + icon + ", rotate " + rotate + ")";
    }
}
