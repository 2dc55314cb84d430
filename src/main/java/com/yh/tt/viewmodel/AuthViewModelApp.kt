/*
 * Holds the state of an enterprise authentication form: four option lists fetched from the server,
 * the user's pick from each, and the id of an uploaded licence photo. handleResult uploads the
 * first picked image, and only on success records its id and publishes the image in mPhoto. save
 * checks the name, the code and that a photo id exists, then posts the form with the picked codes
 * and sets mSumbmit. loadAuthDetail fills mAuthDetail, or sets it to null on failure.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper
import com.yh.tt.App
import com.yh.tt.R
import com.yh.tt.bean.AuthDetail
import com.yh.tt.bean.DictBean
import com.yh.tt.bean.FileUploadResult
import com.yh.tt.bean.LabelBean
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppFileViewModel

class AuthViewModelApp : AppFileViewModel() {
    /**
     * Each option list acts as a cache: its load method returns at once while the list is
     * non-empty, so the server is asked again only while it stays empty.
     */
    val mBusiness = ArrayList<DictBean>()
    val mEnterpriseSize = ArrayList<DictBean>()
    val mQueryEnRangeCode = ArrayList<LabelBean>()
    val mUsageFrequency = ArrayList<DictBean>()

    /**
     * Selections may stay null; save does not require them and sends a null code for any that is
     * unset.
     */
    var mSelectBusiness:DictBean? = null
    var mSelectEnterpriseSize:DictBean? = null
    var mSelectQueryEnRangeCode:LabelBean?= null
    var mSelectUsageFrequency:DictBean? = null

    val mPhoto = MutableLiveData<LocalMedia>()

    /**
     * Stays empty until an upload succeeds; save reads empty as "no licence uploaded" and refuses
     * to submit.
     */
    var mPhotoId = ""

    val mSumbmit = MutableLiveData<Boolean>()

    val mAuthDetail = MutableLiveData<AuthDetail?>()


    /**
     * requestCode is ignored, and only the first item of list is uploaded, from its compressPath.
     */
    fun handleResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) return
        showLoading.value = true
        val localMedia = list[0]
        val path = localMedia.compressPath
        upLoadFile(path, object : CallBack<FileUploadResult>() {
            override fun onSuccess(result: FileUploadResult) {
                // The id is stored before mPhoto changes, so an observer of mPhoto already sees
                // mPhotoId filled.
                mPhotoId = result.id
                mPhoto.value = list[0]
            }

            override fun onFinished() {
                // Hides the loading state that was switched on before the upload started.
                super.onFinished()
                showLoading.value = false
            }
        })

    }

    /**
     * Declared below handleResult, but as a class property it is set up at construction, before
     * any call can reach it.
     */
    val showLoading = MutableLiveData<Boolean>()

    fun loadBusiness(showError:Boolean = true) {
        // If the server returns an empty list, the cache stays empty and the next call fetches
        // again.
        if (mBusiness.isNotEmpty()) return

        launchApiGet(
            url = "resource/dict/business",
            callBack = object : CallBack<List<DictBean>>() {
                override fun onSuccess(result: List<DictBean>) {
                    // Clearing first keeps entries from doubling when two calls were both started
                    // before the first result arrived.
                    mBusiness.clear()
                    mBusiness.addAll(result)
                }

                override fun onError(resultException: ResultException) {
                    // Passing showError = false skips the base CallBack error handling, so a
                    // caller can preload quietly.
                    if (showError)
                        super.onError(resultException)
                }
            }
        )
    }

    fun loadEnterpriseSize(showError:Boolean = true) {
        if (mEnterpriseSize.isNotEmpty()) return
        launchApiGet(
            url = "resource/dict/enterpriseSize",
            callBack = object : CallBack<List<DictBean>>() {
                override fun onSuccess(result: List<DictBean>) {
                    mEnterpriseSize.clear()
                    mEnterpriseSize.addAll(result)
                }

                override fun onError(resultException: ResultException) {
                    if (showError)
                        super.onError(resultException)

                }
            }
        )
    }

    fun loadQueryEnRangeCode(showError:Boolean = true) {
        if (mQueryEnRangeCode.isNotEmpty()) return
        launchApiGet(
            url = "resource/dict/queryEnRangeCode",
            callBack = object : CallBack<List<LabelBean>>() {
                override fun onSuccess(result: List<LabelBean>) {
                    mQueryEnRangeCode.clear()
                    mQueryEnRangeCode.addAll(result)
                }

                override fun onError(resultException: ResultException) {
                    if (showError)
                        super.onError(resultException)
                }
            }
        )
    }

    fun loadUsageFrequency(showError:Boolean = true) {
        if (mUsageFrequency.isNotEmpty()) return
        launchApiGet(
            url = "resource/dict/usageFrequency",
            callBack = object : CallBack<List<DictBean>>() {
                override fun onSuccess(result: List<DictBean>) {
                    mUsageFrequency.clear()
                    mUsageFrequency.addAll(result)
                }

                override fun onError(resultException: ResultException) {
                    if (showError)
                        super.onError(resultException)
                }
            }
        )
    }

    /**
     * Checks run in order name, code, photo; the first gap shows a toast and returns without a
     * request. enDept and enJob are not checked and may be sent empty.
     */
    fun save(enName:String, enCode:String, enDept:String, enJob:String) {
        if (enName.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.input_tip,R.string.compay_name))
            return
        }

        if (enCode.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.input_tip, R.string.auth_num))
            return
        }

        if (mPhotoId.isEmpty()) {
            ToastUtils.toast(getTipString(R.string.upload_tip, R.string.upload_auth_num))
            return
        }

        launchApi(
            url = "resource/owner/enterprise/save",
            requestBody = RequestHelper.makeRequestBody(mapOf(
                "busiLicenseId" to mPhotoId,
                "enCarNumCode" to mSelectUsageFrequency?.code,
                "enCode" to enCode,
                "enDept" to enDept,
                "enJob" to enJob,
                "enName" to enName,
                "enRangeCode" to mSelectQueryEnRangeCode?.code,
                "enScaleCode" to mSelectEnterpriseSize?.code,
                "etCode" to mSelectBusiness?.code,
                "ownerUserId" to LocUser.getUserBean().ownerId
            )),
            object :CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    // Only success sets mSumbmit; a failure leaves it unchanged.
                    mSumbmit.value = true

                }
            }
        )

    }

    private fun getTipString(tipId:Int, labelId:Int) = App.instance.resString(tipId, App.instance.resString(labelId).trim()).replace("\uff1a", "")

    fun loadAuthDetail() {
        launchApiGet(
            url = "resource/owner/enterprise/detail",
            map = mapOf("ownerId" to LocUser.getUserBean().ownerId.toString()),
            object : CallBack<AuthDetail>() {
                override fun onSuccess(result: AuthDetail) {
                    mAuthDetail.value = result
                }

                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    // The base error handling runs first, then null is posted so observers still
                    // get a result on failure.
                    mAuthDetail.value = null
                }
            }
        )
    }
}
