// Replacement for PictureSelector's PictureMimeType: the media-kind constant the app passes to openGallery/openCamera.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** Kind code for still images. */
    static final int TYPE_IMAGE = 1;

    private PictureMimeType() {}

    /** The kind to hand to openGallery/openCamera for pictures only. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME filter the system picker gets for a kind code. */
    public static String filterFor(int chooseMode) {
        return chooseMode == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
