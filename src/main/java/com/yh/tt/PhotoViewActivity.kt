/*
 * Displays one image. open puts the address into the intent as imageUrl, initVariables reads it
 * back, and initData loads it into photoView through GlideEngine.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.tt.databinding.ActivityPhotoViewBinding
import com.yh.tt.utils.GlideEngine

class PhotoViewActivity : ViewBindingActivity<ActivityPhotoViewBinding>() {

    companion object {

        fun open(activity: Activity, imageUrl: String) {
            val intent = Intent(activity, PhotoViewActivity::class.java)
            intent.putExtra("imageUrl", imageUrl)
            activity.startActivity(intent)
        }
    }

    private lateinit var imageUrl: String


    override fun initVariables() {
        // The !! throws if the activity is started without the imageUrl extra, which open always
        // supplies.
        imageUrl = intent.getStringExtra("imageUrl")!!
    }

    override fun initViewBinding(): ActivityPhotoViewBinding {
        return ActivityPhotoViewBinding.inflate(layoutInflater)
    }

    override fun initViews() {

    }

    override fun initData() {
        GlideEngine.loadImage(viewBinding.photoView, imageUrl)
    }

}
