// Stand-in for the Baidu location SDK's client: no positioning is done. start() delivers the
// location last set through setTestLocation (if any) to the registered listeners on the main
// thread; setting a test location while clients are started delivers it to them too.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final List<LocationClient> STARTED = new CopyOnWriteArrayList<>();
    private static BDLocation testLocation;

    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** The context is not needed by the stand-in. */
    public LocationClient(Context context) {
    }

    /** Sets (or, with null, clears) the position every client reports from now on. */
    public static void setTestLocation(BDLocation location) {
        synchronized (LocationClient.class) {
            testLocation = location == null ? null : new BDLocation(location);
        }
        for (LocationClient client : new ArrayList<>(STARTED)) {
            client.deliverCurrent();
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /**
     * Delivers only the test location, once per call, unlike the SDK, which keeps reporting fixes
     * at the scan span.
     */
    public void start() {
        started = true;
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
        deliverCurrent();
    }

    public void stop() {
        started = false;
        STARTED.remove(this);
    }

    private void deliverCurrent() {
        final BDLocation current;
        synchronized (LocationClient.class) {
            current = testLocation;
        }
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(new BDLocation(current));
            }
        });
    }
}
