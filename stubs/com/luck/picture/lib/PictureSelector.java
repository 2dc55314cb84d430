// Replacement for PictureSelector (v2 entry point): starts the system picker or camera and turns its result into LocalMedia files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Where a result Intent keeps the list once it has been converted, so a second read copies nothing again. */
    private static final String EXTRA_RESULT = "com.luck.picture.lib.RESULT_MEDIA";

    /** The application context, for reading picked content and writing into the cache dir when the result comes back. */
    static Context appContext;
    /** The options of the last request started, applied to the result it brings back. */
    static PictureSelectionModel pending;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks from the device's pictures through the system picker (ACTION_GET_CONTENT). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    /** Takes a picture with the camera app (ACTION_IMAGE_CAPTURE). */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }

    /**
     * Reads the result handed to onActivityResult for a request started with forResult: each picked
     * item (or the camera's picture) is copied into the app's cache dir and compressed when asked.
     * Never null; empty when nothing usable came back.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        Serializable cached = data.getSerializableExtra(EXTRA_RESULT);
        if (cached instanceof ArrayList) {
            return new ArrayList<>((ArrayList<LocalMedia>) cached);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (appContext == null) {
            return result;
        }
        PictureSelectionModel options = pending != null ? pending : new PictureSelectionModel(null, 0, false);
        int max = options.maxCount();
        if (options.isMultiple()) {
            for (LocalMedia kept : options.selected()) {
                if (result.size() < max) result.add(kept);
            }
        }
        for (LocalMedia media : PickedMedia.read(appContext, data, options)) {
            if (result.size() < max) result.add(media);
        }
        data.putExtra(EXTRA_RESULT, new ArrayList<>(result));
        return result;
    }
}
