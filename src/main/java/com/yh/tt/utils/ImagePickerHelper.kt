/*
 * Opens the PictureSelector gallery or camera for one Activity and hands the picked images back
 * through OnImageSelect. Each select or take method starts the picker with a request code chosen
 * by the caller. The Activity must forward its onActivityResult here, which reads the result and
 * passes the request code and images to the listener, so one helper can serve several pickers told
 * apart by code. Instances come only from newInstance, because the constructor is private.
 */
package com.yh.tt.utils

import android.app.Activity
import android.content.Intent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yh.tt.R

/**
 * 相册工具
 */
class ImagePickerHelper private constructor(private val activity: Activity,private val mOnImageSelect: OnImageSelect) {
    companion object{
        const val IMG: Int = 10000
        fun newInstance(activity: Activity,mOnImageSelect: OnImageSelect): ImagePickerHelper {
            return ImagePickerHelper(activity,mOnImageSelect)
        }
    }

    /**
     * 选一张图片
     */
    fun selectSinglePictureCrop(mRequestCode:Int) {
        // Single selection with a camera entry and preview, and images compressed at quality 70.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.pictureWhite)
            .selectionMode(1)
            .isCamera(true) // 打开相机
            .imageEngine(ImagePickerGlideEngine.createGlideEngine())    // 加载图片的方法
            .isPreviewImage(true)//是否预览图片
            .isEnableCrop(false)// 是否裁剪
            .freeStyleCropEnabled(true)// 是否开启自由裁剪模式
            .showCropFrame(true)//是否显示裁剪边框 默认true
            .showCropGrid(true)// 是否显示裁剪边框网格
            .withAspectRatio(1,1)
            .isDragFrame(true)// 是否可拖动裁剪框(固定)
            .isCompress(true)// 是否压缩
            .compressQuality(70)
            .forResult(mRequestCode)
    }

    /**
     * 选择照片
     */
    fun selectPicture(mRequestCode:Int) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.pictureWhite)
            .selectionMode(1)
            .isCamera(true) // 打开相机
            .imageEngine(ImagePickerGlideEngine.createGlideEngine())    // 加载图片的方法
            .isPreviewImage(true)//是否预览图片
            .isCompress(true)// 是否压缩
            .compressQuality(70)
            .forResult(mRequestCode)
    }

    /**
     * 打开摄像头 拍照
     */
    fun takePhoto(mRequestCode:Int) {
        // Opens the camera directly and sets no theme or image engine. The photo is compressed at
        // quality 70.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .compressQuality(70)
            .isCompress(true)// 是否压缩
            .forResult(mRequestCode)
    }

    /**
     *选择多张照片
     */
    fun selectPictures(mRequestCode: Int,maxCount: Int,selectList: List<LocalMedia> = ArrayList<LocalMedia>()) {
        // Multi-selection up to maxCount with no camera entry. selectList marks earlier picks as
        // already selected, and minSelectNum sets no minimum.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.pictureWhite)
            .maxSelectNum(maxCount)
            .selectionMode(2)
            .isCamera(false) // 不打开相机
            .imageEngine(ImagePickerGlideEngine.createGlideEngine()) // 加载图片的方法
            .minSelectNum(0)
            .isPreviewImage(true)//是否预览图片
            .isCompress(true)// 是否压缩
            .compressQuality(70)
            .selectionData(selectList)
            .forResult(mRequestCode)
    }
    interface OnImageSelect{
     fun onImageSelect(requestCode: Int,list: List<LocalMedia> = ArrayList<LocalMedia>())
    }
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        LogUtils.logD("onActivityResult","path:")
        // Any other result code, such as a cancel, calls no listener, so the caller gets nothing
        // back.
        if (resultCode == Activity.RESULT_OK) {
            val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // The picks are copied into a new list for the listener, and the request code is
            // passed through unchanged.
            val list = ArrayList<LocalMedia>()
            for(bean in selectList){
                list.add(bean)
                LogUtils.logD("onActivityResult","path:"+bean.path)
            }
            mOnImageSelect.onImageSelect(requestCode,list)

        }
    }
}
