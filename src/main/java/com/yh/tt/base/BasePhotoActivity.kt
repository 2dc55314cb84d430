/*
 * Base activity that lets the user pick images from the gallery or take a photo, after requesting
 * the needed storage and camera permissions. showSelectDialog stores the caller's request code and
 * offers the two choices. Each choice runs a permission request, which then opens
 * ImagePickerHelper. The result comes back through onActivityResult, which turns it into a
 * LocalMedia list and passes it to onImageSelect together with the stored code. Every denial,
 * cancel or unknown result calls handlePhotoCancled, which subclasses may override.
 */
package com.yh.tt.base

import android.Manifest
import android.content.Intent
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.tt.R
import com.yh.tt.dialog.BottomStringSelectDialog
import com.yh.tt.utils.ImagePickerHelper
import com.yh.tt.utils.IntentUtils
import com.yh.tt.utils.LogUtils

abstract class BasePhotoActivity<T: ViewBinding> : BaseMobileActivity<T>() {



    /**
     * Lazy so that the subclass's onImageSelect override is initialized before it is read; an
     * eager initializer here would run inside the base constructor first.
     */
    private val imagePickerHelper: ImagePickerHelper by lazy {
        ImagePickerHelper.newInstance(this,onImageSelect)
    }

    abstract val onImageSelect: ImagePickerHelper.OnImageSelect



    /**
     * 拍照
     *
     */
    fun takePhoto() {
        val rxPermissions = RxPermissions(this)
        // The combined request yields a single Permission, which is granted only if all three
        // permissions are.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                .permission.READ_EXTERNAL_STORAGE).subscribe { permission ->
            if (permission.granted) {
                imagePickerHelper.takePhoto(REQUEST_CODE_CAMERA)
            } else {
                if (permission.shouldShowRequestPermissionRationale) {
                    Toast.makeText(this, resources.getString(R.string.permission_refused), Toast.LENGTH_LONG).show()
                    nonePermissions()
                } else {
                    // The cancel hook fires right away, while the settings dialog is still open,
                    // not after the user answers it.
                    askForPermission(resources.getString(R.string.permission_take_photo))
                    nonePermissions()
                }
            }
        }
    }

    /**
     * selectList is passed unchanged to selectPictures and is an empty list by default.
     */
    private fun selectPhotos(maxSize:Int,selectList:List<LocalMedia> = ArrayList()){
        val rxPermissions = RxPermissions(this)
        rxPermissions.requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { permission ->
            if (permission.granted) {
                imagePickerHelper.selectPictures(REQUEST_CODE_CHOOSE,maxSize,selectList)
            } else {
                if (permission.shouldShowRequestPermissionRationale) {
                    Toast.makeText(this, resources.getString(R.string.permission_refused), Toast.LENGTH_LONG).show()
                    nonePermissions()
                } else {
                    askForPermission(resources.getString(R.string.permission_selelct_photo) )
                    nonePermissions()
                }
            }
        }
    }

    private fun selectSinglePhoto(){
        val rxPermissions = RxPermissions(this)
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                .permission.READ_EXTERNAL_STORAGE)
                .subscribe { permission ->
            if (permission.granted) {
                imagePickerHelper.selectPicture(REQUEST_CODE_CHOOSE)
            } else {
                if (permission.shouldShowRequestPermissionRationale) {
                    Toast.makeText(this, resources.getString(R.string.permission_refused), Toast.LENGTH_LONG).show()
                    nonePermissions()
                } else {
                    askForPermission(resources.getString(R.string.permission_selelct_photo))
                    nonePermissions()
                }
            }
        }
    }

    private fun nonePermissions() {
        handlePhotoCancled()
    }

    /**
     * Does nothing by default; override it to react when no photo will be delivered.
     */
    open fun handlePhotoCancled(){

    }

    /**
     * Set only by showSelectDialog and returned through onImageSelect in place of the activity
     * request code. It stays 0 until that dialog has been shown.
     */
    private var currentRequest:Int = 0

    protected fun showSelectDialog(mRequestCode:Int,maxCount:Int,selectList: List<LocalMedia> = ArrayList()){
        currentRequest = mRequestCode
        val stringArray = resources.getStringArray(R.array.select_take_photo)
        BottomStringSelectDialog.newInstance(stringArray.toList() as ArrayList<String>)
                .selectedListener(object : BottomStringSelectDialog.SelectedClickListener{
                    override fun onSelected(content: String, position: Int) {
                        // Positions follow the order of the select_take_photo array. At position
                        // 0, maxCount 3 opens multi-select for up to 3 images, and maxCount 1
                        // opens the single picker. A maxCount of 0 or less does nothing and does
                        // not call the cancel hook.
                        when(position){
                            0 ->{
                                if (maxCount > 1){
                                    selectPhotos(maxCount,selectList)
                                }else if (maxCount == 1){
                                    selectSinglePhoto()
                                }
                            }
                            1 ->{
                                takePhoto()
                            }
                            else ->{
                                handlePhotoCancled()
                            }
                        }
                    }

                }).show(supportFragmentManager)
    }


    /**
     * Same as the one in BaseMobileActivity except for the left button text. That one is private
     * and cannot be reached from here, so this class keeps its own copy.
     */
    private fun askForPermission(info:String){
        CommonMessageDialog.newInstance(3).buttonLeft(resources.getString(R.string.try_cancle))
                .buttonRight(resources.getString(R.string.setting))
                .content(info)
                .clickListener(object : CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        if (!isLeft) {
                            IntentUtils.openAppSetting(this@BasePhotoActivity)
                        }
                    }
                }).show(supportFragmentManager)
    }


    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A back-out or a missing result both count as a cancel.
        if (resultCode == RESULT_CANCELED || data == null){
            handlePhotoCancled()
            return
        }

        // Results that carry any other request code are also reported as a cancel.
        if (requestCode != REQUEST_CODE_CHOOSE && requestCode != REQUEST_CODE_CAMERA){
            handlePhotoCancled()
            return
        }

        data?.let {
            // Camera and gallery results are both read through this single call.
            val selectList = PictureSelector.obtainMultipleResult(data)
            val list = ArrayList<LocalMedia>()
            selectList.forEach {
                list.add(it)
                LogUtils.logD("onActivityResult","path:${it.path}")
            }
            // Callers receive currentRequest, the code given to showSelectDialog, not requestCode.
            onImageSelect.onImageSelect(currentRequest,list)
        }


    }

    companion object{
        const val REQUEST_CODE_CHOOSE = 2000
        const val REQUEST_CODE_CAMERA = 3000
    }

}
