// Replacement for PictureSelector's PictureSelectionModel: the options builder behind openGallery/openCamera, ending in forResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private static final int MODE_MULTIPLE = 2;
    private static final int DEFAULT_MAX = 9;
    private static final int DEFAULT_QUALITY = 80;

    private final Activity activity;
    private final int chooseMode;
    private final boolean camera;

    private int selectionMode = 1;
    private int maxSelectNum = DEFAULT_MAX;
    private boolean offerCamera;
    private boolean compress;
    private int compressQuality = DEFAULT_QUALITY;
    private final List<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    // The system picker draws its own screen, so the theme, engine, preview and crop settings do not
    // change what is shown (the app turns cropping off anyway).
    public PictureSelectionModel theme(int themeStyleId) { return this; }

    /** 1 picks one item, 2 several (up to maxSelectNum). */
    public PictureSelectionModel selectionMode(int selectionMode) { this.selectionMode = selectionMode; return this; }

    /** Whether the gallery also offers the camera. */
    public PictureSelectionModel isCamera(boolean isCamera) { this.offerCamera = isCamera; return this; }

    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel isPreviewImage(boolean preview) { return this; }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyle) { return this; }

    public PictureSelectionModel showCropFrame(boolean show) { return this; }

    public PictureSelectionModel showCropGrid(boolean show) { return this; }

    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }

    public PictureSelectionModel isDragFrame(boolean drag) { return this; }

    /** Whether each result is re-encoded as JPEG at compressQuality (its compressPath). */
    public PictureSelectionModel isCompress(boolean compress) { this.compress = compress; return this; }

    public PictureSelectionModel compressQuality(int quality) { this.compressQuality = quality; return this; }

    /**
     * The system picker is not held to this limit, unlike PictureSelector's own picker;
     * obtainMultipleResult drops picks past maxCount.
     */
    public PictureSelectionModel maxSelectNum(int max) { this.maxSelectNum = max; return this; }

    /**
     * Ignored here: the system picker sets no minimum, unlike PictureSelector, which enforces it.
     */
    public PictureSelectionModel minSelectNum(int min) { return this; }

    /** Items already chosen: in multiple mode they lead the result, followed by the new picks. */
    public PictureSelectionModel selectionData(List<LocalMedia> list) {
        selected.clear();
        if (list != null) selected.addAll(list);
        return this;
    }

    /**
     * Starts the camera or the system picker from the activity; its onActivityResult gets requestCode
     * and the Intent to read with PictureSelector.obtainMultipleResult.
     */
    public void forResult(int requestCode) {
        PictureSelector.pending = this;
        try {
            activity.startActivityForResult(camera ? cameraIntent() : galleryIntent(), requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, camera ? "No camera app" : "No app to pick pictures", Toast.LENGTH_SHORT).show();
        }
    }

    private Intent cameraIntent() {
        // No EXTRA_OUTPUT: the camera hands its picture back in the result ("data"), which is then
        // written to the cache dir, so no file provider is needed.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    private Intent galleryIntent() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(PictureMimeType.filterFor(chooseMode));
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (isMultiple() && maxCount() > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (!offerCamera) {
            return pick;
        }
        Intent chooser = Intent.createChooser(pick, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent()});
        return chooser;
    }

    boolean isMultiple() { return !camera && selectionMode == MODE_MULTIPLE; }

    int maxCount() { return isMultiple() ? Math.max(1, maxSelectNum) : 1; }

    boolean compress() { return compress; }

    int quality() { return Math.max(0, Math.min(100, compressQuality)); }

    List<LocalMedia> selected() { return selected; }
}
