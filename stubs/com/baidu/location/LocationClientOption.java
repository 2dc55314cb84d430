// Stand-in for the Baidu location SDK's request options: a plain holder of the settings the app makes.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean needLocationDescribe;
    private boolean needDeviceDirect;
    private boolean locationNotify;
    private boolean ignoreKillProcess = true;
    private boolean needLocationPoiList;
    private boolean ignoreCacheException = true;
    private boolean openGps;
    private boolean needAltitude;
    private int[] autoNotifyMode;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Milliseconds between fixes. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    /** Capitalised as the app calls it. */
    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAltitude(boolean needAltitude) {
        this.needAltitude = needAltitude;
    }

    /** The three auto-notify tuning values are kept as given; the stand-in does not act on them. */
    public void setOpenAutoNotifyMode(int first, int second, int third) {
        this.autoNotifyMode = new int[]{first, second, third};
    }

    @Override
    public String toString() {
        return "LocationClientOption{mode=" + locationMode + ", coorType=" + coorType + ", scanSpan=" + scanSpan
                + ", address=" + needAddress + ", describe=" + needLocationDescribe + ", direct=" + needDeviceDirect
                + ", notify=" + locationNotify + ", ignoreKill=" + ignoreKillProcess + ", poi=" + needLocationPoiList
                + ", ignoreCacheException=" + ignoreCacheException + ", gps=" + openGps + ", altitude=" + needAltitude
                + ", autoNotify=" + java.util.Arrays.toString(autoNotifyMode)
                + "}";
    }
}
