/*
 * Shows a company verification form and its review status. The data comes either from an
 * AuthDetail passed in the intent or from a reload through AuthViewModelApp. The view model owns
 * the picked photo, the four option lists and their current selections; the activity observes its
 * LiveData and writes the results into the views. initData draws a detail according to its
 * authenticationStatus, while makeEnabled and cuurentEnabled switch the form between editable and
 * read-only. The submit button also serves as a re-verify button, chosen by its current text, and
 * a successful save reloads the detail, which runs initData again.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.KeyboardUtils
import com.yh.tt.base.BasePhotoActivity
import com.yh.tt.bean.AuthDetail
import com.yh.tt.bean.DictBean
import com.yh.tt.bean.LabelBean
import com.yh.tt.bean.SingleSelectBean
import com.yh.tt.databinding.ActivityAuthBinding
import com.yh.tt.dialog.BottomSelectBeanDialog
import com.yh.tt.utils.GlideEngine
import com.yh.tt.utils.ImagePickerHelper
import com.yh.tt.view.DeleteImageView
import com.yh.tt.viewmodel.AuthViewModelApp

/**
 * 认证
 */
class AuthActivity : BasePhotoActivity<ActivityAuthBinding>() {

    companion object {
        /**
         * Adds the "bean" extra only when a detail is given, so without one initVariables reads
         * null and the page starts in the unverified state.
         */
        fun open(activity: Activity, authDetail: AuthDetail?) {
            Intent(activity, AuthActivity::class.java).apply {
                authDetail?.let {
                    putExtra("bean", it)
                }
            }.also {
                activity.startActivity(it)
            }
        }
    }

    /**
     * Picked images go to the view model with their request code; the resulting photo comes back
     * to the screen through the mPhoto observer.
     */
    override val onImageSelect = object : ImagePickerHelper.OnImageSelect {
        override fun onImageSelect(requestCode: Int, list: List<LocalMedia>) {
            viewModel.handleResult(requestCode, list)
        }
    }

    /**
     * Scoped to this activity by viewModels(), so the form state, lists and selections outlive
     * configuration changes.
     */
    private val viewModel: AuthViewModelApp by viewModels()

    /**
     * One dialog serves all four pickers; the type passed to setupData comes back in onSelected
     * and decides which selection and text field are updated.
     */
    private val mSelectDialog by lazy {
        BottomSelectBeanDialog.newInstance()
            .selectedListener(object : BottomSelectBeanDialog.SelectedClickListener() {
                override fun onSelected(selectBean: SingleSelectBean, position: Int, type: Int) {
                    // Each cast relies on the list given for that type: types 0, 1 and 3 are
                    // opened with DictBean lists, and type 2 with LabelBean items.
                    when (type) {
                        0 -> {
                            viewModel.mSelectBusiness = selectBean as DictBean
                            viewBinding.industry.setText(viewModel.mSelectBusiness?.name)
                        }
                        1 -> {
                            viewModel.mSelectEnterpriseSize = selectBean as DictBean
                            viewBinding.mPersonnel.setText(viewModel.mSelectEnterpriseSize?.name)
                        }
                        2 -> {
                            viewModel.mSelectQueryEnRangeCode = selectBean as LabelBean
                            viewBinding.mRange.setText(viewModel.mSelectQueryEnRangeCode?.label)
                        }
                        3 -> {
                            viewModel.mSelectUsageFrequency = selectBean as DictBean
                            viewBinding.frequency.setText(viewModel.mSelectUsageFrequency?.name)
                        }
                    }
                }
            })
    }

    /**
     * True while the form is editable; the photo click reads it to choose between picking a new
     * image and viewing the stored licence image.
     */
    private var cuurentEnabled = true

    private var authDetail: AuthDetail? = null

    override fun getWindowBackgroundColorId(): Int = R.color.ui_color_f3f5fe

    override fun initVariables() {
        // Null when open was called without a detail.
        authDetail = intent.getParcelableExtra("bean")
    }

    override fun initViewBinding() = ActivityAuthBinding.inflate(layoutInflater)

    override fun initViews() {
        viewBinding.mPhoto.setOnClickListener {
            // Only initData sets read-only, and only in its branch where authDetail is non-null,
            // so the else branch always has a detail to show.
            if (cuurentEnabled) {
                showSelectDialog(0, 1)
            } else {
                PhotoViewActivity.open(
                    this,
                    GlideEngine.getRealImageAdd(authDetail!!.busiLicenseId)
                )
            }
        }
        viewBinding.mPhoto.setupListener(object : DeleteImageView.Listener {
            // Clears both the observed photo, which empties the preview through the mPhoto
            // observer, and the stored photo id.
            override fun onDeleted() {
                viewModel.mPhoto.value = null
                viewModel.mPhotoId = ""
            }
        })

        viewBinding.mIndustryLayout.setOnClickListener {
            // While the list is still empty, the click only calls loadBusiness() instead of
            // opening the dialog; the three pickers below follow the same pattern.
            if (viewModel.mBusiness.isEmpty()) {
                viewModel.loadBusiness()
            } else {
                mSelectDialog
                    .setupData(0, viewModel.mBusiness)
                    .show(supportFragmentManager)
            }
        }

        viewBinding.mPersonnelLayout.setOnClickListener {
            if (viewModel.mEnterpriseSize.isEmpty()) {
                viewModel.loadEnterpriseSize()
            } else {
                mSelectDialog
                    .setupData(1, viewModel.mEnterpriseSize)
                    .show(supportFragmentManager)
            }
        }

        viewBinding.mRangeLayout.setOnClickListener {
            if (viewModel.mQueryEnRangeCode.isEmpty()) {
                viewModel.loadQueryEnRangeCode()
            } else {
                mSelectDialog
                    .setupData(2, viewModel.mQueryEnRangeCode)
                    .show(supportFragmentManager)
            }
        }

        viewBinding.mFrequencyLayout.setOnClickListener {
            if (viewModel.mUsageFrequency.isEmpty()) {
                viewModel.loadUsageFrequency()
            } else {
                mSelectDialog
                    .setupData(3, viewModel.mUsageFrequency)
                    .show(supportFragmentManager)
            }
        }

        viewBinding.mSubmit.setOnClickListener {
            // The label decides the action: it holds the submit string for a fresh form, and
            // "重新认证" after initData has shown status 2 or 3.
            if (viewBinding.mSubmit.text.equals(resString(this, R.string.submit))) {
                // 保存
                viewModel.save(
                    viewBinding.mName.text.toString(),
                    viewBinding.mNum.text.toString(),
                    viewBinding.department.text.toString(),
                    viewBinding.post.text.toString()
                )
            } else {
                // 重新认证
                makeEnabled(true)
                // Unlocking and then emptying the fields lets the user fill the form anew; putting
                // the submit label back makes the next click save.
                clearData()
                viewBinding.mSubmit.setText(resString(this, R.string.submit))
            }
        }

        // Shows or hides the loading dialog from the base class while the view model reports work
        // in progress.
        viewModel.showLoading.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        viewModel.mPhoto.observe(this) {
            // A null photo passes an empty path, which clears the preview.
            viewBinding.mPhoto.setupData(it?.path ?: "", resDimen(this, R.dimen.dp_4))
        }

        viewModel.mAuthDetail.observe(this) {
            // A null detail from a reload closes the page; otherwise the new detail replaces the
            // old one and the whole status view is rebuilt.
            if (it == null) {
                finish()
            } else {
                authDetail = it
                initData()
            }
        }

        viewModel.mSumbmit.observe(this) {
            // Either button reloads the detail, since isLeft is ignored, and the mAuthDetail
            // observer then redraws the page in its new status.
            CommonMessageDialog.newInstance(4)
                .content("认证资料已提交\n1-3个工作日内认证完成，请注意查收短信")
                .title("提示")
                .buttonRight("确定")
                .clickListener(object : CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        viewModel.loadAuthDetail()
                    }
                }).show(supportFragmentManager)
        }
    }

    override fun initData() {
        KeyboardUtils.hideSoftKeyboard(this)
        // Starts loading all four option lists up front, passing false to each load call, unlike
        // the click handlers that use the default.
        viewModel.loadBusiness(false)
        viewModel.loadEnterpriseSize(false)
        viewModel.loadQueryEnRangeCode(false)
        viewModel.loadUsageFrequency(false)

        // Without a detail only the status label changes; the inputs keep whatever enabled state
        // they already have.
        if (authDetail == null) {
            viewBinding.mAuthType.text = "未认证"
            viewBinding.mAuthType.setTextColor(resColor(this, R.color.ui_color_9fa1b6))
        } else {
            viewBinding.mName.setText(authDetail?.enName)
            viewBinding.mNum.setText(authDetail?.enCode)
            viewBinding.industry.setText(authDetail?.etName)
            viewBinding.mPersonnel.setText(authDetail?.enScaleName)
            viewBinding.mRange.setText(authDetail?.enRangeName)
            viewBinding.frequency.setText(authDetail?.enCarNumName)
            viewBinding.department.setText(authDetail?.enDept)
            viewBinding.post.setText(authDetail?.enJob)

            viewBinding.mPhoto.setupData(
                GlideEngine.getRealImageAdd(authDetail?.busiLicenseId),
                resDimen(this, R.dimen.dp_4)
            )

            // A status other than 1, 2 or 3 leaves the fields filled but the status label, tip,
            // button and enabled state untouched.
            when (authDetail?.authenticationStatus) {
                // Status 1 locks the form and hides the button, so nothing can be edited or
                // resubmitted from this screen.
                1 -> {
                    viewBinding.mTip.visibility = View.VISIBLE
                    viewBinding.mTip.text = "1-3个工作日内完成认证，请注意查收短信通知"
                    viewBinding.mAuthType.text = "认证中"
                    viewBinding.mAuthType.setTextColor(resColor(this, R.color.ui_color_fd7246))
                    makeEnabled(false)
                    viewBinding.mSubmit.visibility = View.GONE
                }
                2 -> {
                    // Status 2 shows the same button with the re-verify label, so pressing it
                    // unlocks and clears the form rather than saving.
                    viewBinding.mAuthType.text = "已认证"
                    viewBinding.mAuthType.setTextColor(resColor(this, R.color.ui_color_0fcd7e))
                    makeEnabled(false)
                    viewBinding.mSubmit.visibility = View.VISIBLE
                    viewBinding.mSubmit.setText("重新认证")
                }
                3 -> {
                    // 认证没有通过 重新填写信息
                    viewBinding.mTip.visibility = View.VISIBLE
                    // The rejection reason from the detail is shown as the tip.
                    viewBinding.mTip.text = authDetail?.failReason
                    viewBinding.mAuthType.text = "已驳回"
                    viewBinding.mAuthType.setTextColor(resColor(this, R.color.ui_color_fd7246))

                    viewBinding.mSubmit.visibility = View.VISIBLE
                    viewBinding.mSubmit.setText("重新认证")

                    // A rejected form is locked as well; the user must press the button, which
                    // unlocks and clears it, before editing.
                    makeEnabled(false)
                }
            }
        }
    }

    /**
     * Resets every input view and the photo preview to empty; only the views change here.
     */
    private fun clearData() {
        viewBinding.mName.setText("")
        viewBinding.mNum.setText("")
        viewBinding.industry.setText("")
        viewBinding.mPersonnel.setText("")
        viewBinding.mRange.setText("")
        viewBinding.frequency.setText("")
        viewBinding.department.setText("")
        viewBinding.post.setText("")
        viewBinding.mPhoto.setupData("", resDimen(this, R.dimen.dp_4))
    }

    /**
     * Besides enabling or disabling the inputs and picker rows, this stores the flag that the
     * photo click reads and shows or hides the photo's delete control.
     */
    private fun makeEnabled(enable: Boolean) {
        cuurentEnabled = enable
        if (enable) {
            viewBinding.mName.isEnabled = true
            viewBinding.mNum.isEnabled = true
            viewBinding.mIndustryLayout.isEnabled = true
            viewBinding.mPersonnelLayout.isEnabled = true
            viewBinding.mRangeLayout.isEnabled = true
            viewBinding.mFrequencyLayout.isEnabled = true
            viewBinding.department.isEnabled = true
            viewBinding.post.isEnabled = true
            viewBinding.mPhoto.showDelete(true)
        } else {
            viewBinding.mName.isEnabled = false
            viewBinding.mNum.isEnabled = false
            viewBinding.mIndustryLayout.isEnabled = false
            viewBinding.mPersonnelLayout.isEnabled = false
            viewBinding.mRangeLayout.isEnabled = false
            viewBinding.mFrequencyLayout.isEnabled = false
            viewBinding.post.isEnabled = false
            viewBinding.department.isEnabled = false
            viewBinding.mPhoto.showDelete(false)
        }
    }

}
