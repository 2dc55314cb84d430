/*
 * Loads images into ImageViews through the app's Glide API, as centre-cropped, circular or
 * rounded-corner images, each with a loading placeholder and an error drawable. clear cancels a
 * view's load. getRealImageAdd turns a picture id into a full address by filling the PICTURE
 * template.
 */
package com.yh.tt.utils

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.yh.tt.R

object GlideEngine {
    const val PICTURE = "https://api.app.example/resource/file/getPicture/%s"
    private const val NET_HTTP = "http://"
    private const val NET_HTTPS = "https://"

    fun getRealImageAdd(id: Any?): String {
        // The id's text replaces %s in the template, so an id of 42 puts 42 there, and a null id
        // is formatted as the text null.
        return String.format(PICTURE, id?.toString())
    }

    fun loadImage(view: ImageView, imgUrl: String?) {
        GlideApp.with(view).load(imgUrl).centerCrop()
            .placeholder(R.drawable.drawable_photo_laoding)
            .error(
                (R.drawable.drawable_photo_error)
            ).into(view)
    }

    fun clear(view: ImageView) {
        // Cancels any pending load for the view and releases what Glide holds for it, for example
        // before the view is reused.
        GlideApp.with(view).clear(view)
    }

    fun loadRoundImage(view: ImageView, imgUrl: String?,
                       errorId: Int= R.drawable.drawable_photo_error,
                       placeholder: Int = R.drawable.drawable_photo_laoding,
                       fallback: Int = R.drawable.drawable_photo_error) {

        // CenterCrop first fills the view's bounds, then CircleCrop cuts that result to a circle.
        GlideApp.with(view).load(imgUrl).
                transform(CenterCrop(), CircleCrop())
            .placeholder(placeholder)
            .error(errorId)
            .into(view)
    }
    fun loadRoundImage(view: ImageView, id:Int,
                       errorId: Int= R.drawable.drawable_photo_error,
                       placeholder: Int = R.drawable.drawable_photo_laoding,
                       fallback: Int = R.drawable.drawable_photo_error) {

        // Same chain as the URL overload, but the source is a drawable resource id.
        GlideApp.with(view).load(id).
            transform(CenterCrop(), CircleCrop())
            .placeholder(placeholder)
            .error(errorId)
            .into(view)
    }

    fun loadCornerImage(view: ImageView, imgUrl: String?, radius: Int) {
        // RoundedCorners takes the radius in pixels and is applied after the centre crop.
        GlideApp.with(view).load(imgUrl).transform(CenterCrop(), RoundedCorners(radius))
            .placeholder(R.drawable.drawable_photo_laoding)
            .error(R.drawable.drawable_photo_error).into(
                view
            )
    }

}
