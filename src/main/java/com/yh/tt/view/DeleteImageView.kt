/*
 * Shows one image with a delete button. With no URL, the view shows the defaultPhoto drawable or
 * nothing and hides the button; setupData loads a URL through GlideEngine and shows the button.
 * The setters return this for chaining.
 */
package com.yh.tt.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.yh.tt.R
import com.yh.tt.utils.GlideEngine

class DeleteImageView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val mImageView: ImageView
    private val mDelete: ImageView
    private var listener: Listener? = null
    private var isDefault = true

    /**
     * Drawable resource id of the placeholder; -1 means none, and setupImage then clears the
     * image.
     */
    private var mDefaultPhoto = -1



    init {
        inflate(context, R.layout.layout_delete_image, this)
        mImageView = findViewById(R.id.mImageView)
        mDelete = findViewById(R.id.mDelete)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DeleteImage)
        mDefaultPhoto = ta.getResourceId(R.styleable.DeleteImage_defaultPhoto, -1)
        ta.recycle()
        setupImage()
        mDelete.visibility = View.GONE
        // Only notifies the listener; the image stays until the caller resets it, for example with
        // setupData("").
        mDelete.setOnClickListener {
            listener?.onDeleted()
        }
    }

    private fun delete() {
        isDefault = true
        setupImage()
        mDelete.visibility = View.GONE
    }


    /**
     * 设置回调
     */
    fun setupListener(listener: Listener): DeleteImageView {
        this.listener = listener
        return this
    }

    /**
     * 设置默认图片
     */
    fun setupDefault(mDefaultPhoto: Int): DeleteImageView {
        // Only stores the id; the placeholder is redrawn at the next reset, such as an empty URL,
        // not now.
        this.mDefaultPhoto = mDefaultPhoto
        return this
    }

    /**
     * 设置图片数据
     */
    fun setupData(url: String): DeleteImageView {
        // An empty URL counts as removal: the placeholder is shown and the delete button hidden.
        if (url.isEmpty()) {
            delete()
            return this
        }
        isDefault = false
        GlideEngine.loadImage(mImageView, url)
        mDelete.visibility = View.VISIBLE
        return this
    }

    /**
     * 设置带圆角的图片
     */
    fun setupData(url: String, radius: Int): DeleteImageView {
        if (url.isEmpty()) {
            // Unlike the plain overload, this calls GlideEngine.clear on the image view before
            // resetting it.
            GlideEngine.clear(mImageView)
            delete()
            return this
        }
        isDefault = false
        GlideEngine.loadCornerImage(mImageView, url,radius)
        mDelete.visibility = View.VISIBLE
        return this
    }

    private fun setupImage() {
        if (mDefaultPhoto != -1) {
            mImageView.setImageDrawable(ContextCompat.getDrawable(context, mDefaultPhoto))
        } else {
            mImageView.setImageDrawable(null)
        }
    }

    /**
     * Sets the button's visibility directly, whatever the view currently shows.
     */
    fun showDelete(show: Boolean) {
        if (show) {
            mDelete.visibility = View.VISIBLE
        } else {
            mDelete.visibility = View.GONE
        }
    }

    interface Listener {
        fun onDeleted()
    }
}
