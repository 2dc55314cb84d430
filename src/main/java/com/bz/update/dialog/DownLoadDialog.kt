/*
 * Shows a dialog that runs an app update download through an UpdateAppManager and reports it with
 * a progress bar, a title and two buttons. Callers chain updateBean, title, buttonLeft,
 * buttonRight and clickListener on the instance. updateBean must be called before initData runs or
 * the left button is tapped, since both read its values with !!. initViews attaches the click
 * handlers and applies the configured texts. initData starts the download, and its
 * DownloadCallback rewrites the title and the right button as the download ends.
 */
package com.bz.update.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.bz.update.UpdateManager
import com.bz.update.databinding.DialogDownloadBinding
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.utils.AppUpdateUtils
import com.vector.update_app_kotlin.DownloadCallback
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import java.io.File

/**
 * Describe : 通用下载dialog
 */
class DownLoadDialog : ViewBindingDialogFragment<DialogDownloadBinding>() {

    /**
     * Lets the host react when the user leaves a forced update; finish is only called from the
     * left button, and only when updateApp.isConstraint is true.
     */
    interface Listener {
        fun finish()
    }

    companion object {
        /**
         * Arguments stay empty; all configuration arrives through the chained setters instead.
         */
        fun newInstance(): DownLoadDialog {
            val bundle = Bundle()
            val fragment = DownLoadDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var updateApp: UpdateAppBean? = null
    private var updateAppManager: UpdateAppManager? = null
    /**
     * Set by onFinish even when the dialog is not shown; stays null until a download ends, and the
     * install branch passes it on as it is.
     */
    private var downFile: File? = null
    private var title: String? = null
    private var leftButtonString: String? = null
    private var rightButtonString: String? = null
    /**
     * The spannable variants are applied after the plain strings, so they win when both are set,
     * and they also turn on LinkMovementMethod so links inside them can be tapped.
     */
    private var spannableTitle: SpannableString? = null
    private var spannableLeftButtonString: SpannableString? = null
    private var spannableRightButtonString: SpannableString? = null
    private var mOnClickListener: Listener? = null

    override fun initViewBinding(): DialogDownloadBinding =
        DialogDownloadBinding.inflate(layoutInflater)

    override fun initVariables(bundle: Bundle?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //点击外部响应
        setCanceledOnTouchOutside(false)
    }

    override fun initViews() {
        initListener()
        setupTitle()
        setupButton()
    }

    /**
     * A null or empty plain title leaves the layout text untouched; for example title("A")
     * followed by title(span) ends with the span shown.
     */
    private fun setupTitle() {
        if (!TextUtils.isEmpty(title)) {
            viewBinding.mTitle.text = title
        }

        if (spannableTitle != null) {
            viewBinding.mTitle.text = spannableTitle
            viewBinding.mTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    private fun initListener() {
        viewBinding.mLeftButton.setOnClickListener {
            // Dismisses, cancels through UpdateManager, then tells the listener only for a forced
            // update; nothing runs if the dialog is already null.
            if (null != dialog) {
                dialog?.dismiss()
                UpdateManager.cancel()
                if (updateApp!!.isConstraint) { //如果为强制更新
                    if (mOnClickListener != null) {
                        mOnClickListener!!.finish()
                    }
                }
            }
        }

        viewBinding.mRightButton.setOnClickListener {
            // The label is the only state flag. onFinish and onError set it to this text on
            // failure, so a match restarts the download, and any other label installs downFile.
            if ("重新下载" == viewBinding.mRightButton.text.toString()) {
                initData() //重新下载
            } else {
                AppUpdateUtils.installApp(requireContext(), downFile)
            }
        }

    }

    /**
     * Each button follows the same rule as setupTitle: the plain text is applied first, and the
     * spannable one overrides it when present.
     */
    private fun setupButton() {
        if (!TextUtils.isEmpty(leftButtonString)) {
            viewBinding.mLeftButton.text = leftButtonString
        }

        if (spannableLeftButtonString != null) {
            viewBinding.mLeftButton.text = spannableLeftButtonString
            viewBinding.mLeftButton.movementMethod = LinkMovementMethod.getInstance()
        }


        if (!TextUtils.isEmpty(rightButtonString)) {
            viewBinding.mRightButton.text = rightButtonString
        }
        if (spannableRightButtonString != null) {
            viewBinding.mRightButton.text = spannableRightButtonString
            viewBinding.mRightButton.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initData() {
        // Disables the right button until onFinish or onError re-enables it, so it cannot be
        // pressed mid-download; this reset also runs on every retry.
        viewBinding.mTitle.text = "下载中"
        viewBinding.mRightButton.text = "安装"
        viewBinding.mRightButton.isEnabled = false
        val callback = DownloadCallback().apply {
            onStart {
                // Every view write is guarded by isShown, so while isShown is false, callbacks
                // leave the views alone.
                if (isShown) {
                    viewBinding.mContent.progress = 0
                }
            }

            onProgress { progress, _ ->
                if (isShown) {
                    // Scales a fraction to a percent and rounds it, e.g. 0.375 gives round(37.5) =
                    // 38.
                    viewBinding.mContent.progress = Math.round(progress * 100)
                }
            }

            onFinish { file ->
                downFile = file
                if (isShown) {
                    // A null or missing file is treated like onError and shows the same retry
                    // state.
                    if (null != file && file.exists()) {
                        viewBinding.mTitle.text = "下载成功"
                        viewBinding.mRightButton.text = "安装"
                        viewBinding.mRightButton.isEnabled = true
                    } else {
                        viewBinding.mTitle.text = "下载失败"
                        viewBinding.mRightButton.text = "重新下载"
                        viewBinding.mRightButton.isEnabled = true
                    }
                }

                true
            }

            onInstallAppAndAppOnForeground {
                false
            }

            onError {
                if (isShown) {
                    viewBinding.mTitle.text = "下载失败"
                    viewBinding.mRightButton.text = "重新下载"
                    viewBinding.mRightButton.isEnabled = true
                }
            }
        }
        // Throws if updateBean was never called, because the manager is read with !!.
        updateAppManager!!.download(callback)
    }

    /**
     * Stores what the left button and initData read later, and returns this for chaining.
     */
    fun updateBean(updateApp: UpdateAppBean, updateAppManager: UpdateAppManager): DownLoadDialog {
        this.updateApp = updateApp
        this.updateAppManager = updateAppManager
        return this
    }

    fun title(title: String): DownLoadDialog {
        this.title = title
        return this
    }

    fun title(spannableString: SpannableString): DownLoadDialog {
        spannableTitle = spannableString
        return this
    }

    fun buttonLeft(buttonString: String): DownLoadDialog {
        leftButtonString = buttonString
        return this
    }

    fun buttonLeft(spannableString: SpannableString): DownLoadDialog {
        spannableLeftButtonString = spannableString
        return this
    }

    fun buttonRight(buttonString: String): DownLoadDialog {
        rightButtonString = buttonString
        return this
    }

    fun buttonRight(spannableString: SpannableString): DownLoadDialog {
        spannableRightButtonString = spannableString
        return this
    }

    /**
     * Kept for the left button only; finish is its single call.
     */
    fun clickListener(mOnClickListener: Listener): DownLoadDialog {
        this.mOnClickListener = mOnClickListener
        return this
    }

}
