// Replacement for PictureSelector's ImageEngine: what an image loader handed to imageEngine(...) has to do.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Only loadImage here; PictureSelector's engine also loads folder, grid and GIF pictures.
 */
public interface ImageEngine {
    /** Shows the picture at url (a path, content:// or http address) in imageView. */
    void loadImage(Context context, String url, ImageView imageView);
}
