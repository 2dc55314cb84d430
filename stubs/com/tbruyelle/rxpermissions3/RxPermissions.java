// Stand-in for rxpermissions' RxPermissions: asks the activity for runtime permissions through a
// headless fragment and emits one combined Permission, as far as the app calls it.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    static final String FRAGMENT_TAG = "com.tbruyelle.rxpermissions3.RequestFragment";

    private final FragmentActivity activity;

    /** Safe to call while the activity is being constructed: nothing is touched until a request. */
    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits exactly one Permission, then completes: granted when all are granted (at once if they
     * already are), otherwise after the user answers the system dialog.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(emitter -> {
            final String joined = TextUtils.join(", ", permissions);
            final List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(p)) {
                    missing.add(p);
                }
            }
            // With no permissions at all, this stub emits one granted Permission with an empty
            // name. rxpermissions throws IllegalArgumentException when asked for none.
            if (missing.isEmpty()) {
                emitter.onNext(new Permission(joined, true, false));
                emitter.onComplete();
                return;
            }
            RequestFragment fragment = requestFragment();
            fragment.ask(missing.toArray(new String[0]), (asked, names, results) -> {
                // Anything not reported back (e.g. a cancelled dialog) counts as refused.
                boolean allGranted = true;
                boolean rationale = false;
                for (String p : asked) {
                    boolean ok = false;
                    for (int i = 0; i < names.length && i < results.length; i++) {
                        if (p.equals(names[i])) {
                            ok = results[i] == PackageManager.PERMISSION_GRANTED;
                        }
                    }
                    if (!ok) {
                        allGranted = false;
                        if (fragment.shouldShowRequestPermissionRationale(p)) {
                            rationale = true;
                        }
                    }
                }
                if (!emitter.isDisposed()) {
                    emitter.onNext(new Permission(joined, allGranted, rationale));
                    emitter.onComplete();
                }
            });
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment existing = fm.findFragmentByTag(FRAGMENT_TAG);
        if (existing instanceof RequestFragment) {
            return (RequestFragment) existing;
        }
        RequestFragment fragment = new RequestFragment();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        return fragment;
    }

    interface ResultListener {
        void onResult(String[] asked, String[] permissions, int[] grantResults);
    }

    /** Headless fragment that owns the system request so the answer comes back here, not to the activity. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<ResultListener> listeners = new SparseArray<>();
        private final SparseArray<String[]> asked = new SparseArray<>();
        private int nextCode = 1;

        public RequestFragment() {
        }

        @SuppressWarnings("deprecation")
        void ask(String[] permissions, ResultListener listener) {
            int code = nextCode;
            nextCode = nextCode >= 0xff ? 1 : nextCode + 1;
            listeners.put(code, listener);
            asked.put(code, permissions);
            requestPermissions(permissions, code);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            ResultListener listener = listeners.get(requestCode);
            if (listener == null) {
                return;
            }
            String[] requested = asked.get(requestCode);
            listeners.remove(requestCode);
            asked.remove(requestCode);
            listener.onResult(requested, permissions, grantResults);
        }
    }
}
