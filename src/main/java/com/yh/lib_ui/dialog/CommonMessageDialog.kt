/*
 * Message dialog configured through chained setters that store texts and a listener, which
 * initViews later copies into the layout, so they can be set before the dialog is shown. The
 * layout variant comes from the type argument, and both buttons dismiss the dialog before telling
 * the listener which side was tapped.
 */
package com.yh.lib_ui.dialog

import android.os.Bundle
import android.view.View
import com.yh.lib_ui.databinding.DialogCommomBinding
import com.yh.lib_ui.fragment.ViewBindingDialogFragment

/**
 * 通用提示弹窗
 * type 3：内容 + 左右两个按钮；type 4：标题 + 内容 + 一个右按钮
 */
class CommonMessageDialog : ViewBindingDialogFragment<DialogCommomBinding>() {

    companion object {
        fun newInstance(type: Int): CommonMessageDialog {
            val dialog = CommonMessageDialog()
            dialog.arguments = Bundle().apply { putInt("type", type) }
            return dialog
        }
    }

    private var type = 3
    private var mTitle: CharSequence? = null
    private var mContent: CharSequence? = null
    private var mLeft: CharSequence? = null
    private var mRight: CharSequence? = null
    private var mOnClickListener: Listener? = null

    override fun initViewBinding(): DialogCommomBinding = DialogCommomBinding.inflate(layoutInflater)

    override fun initVariables(bundle: Bundle?) {
        // A null bundle or a missing key both give 3; any value other than 4 gets the two-button
        // layout.
        type = bundle?.getInt("type", 3) ?: 3
    }

    override fun initViews() {
        viewBinding.mTitle.visibility = if (type == 4) View.VISIBLE else View.GONE
        // Texts left null keep whatever the layout defines.
        mTitle?.let { viewBinding.mTitle.text = it }
        mContent?.let { viewBinding.mContent.text = it }
        mRight?.let { viewBinding.mRightButton.text = it }
        // Type 4 hides the left button and line2 and never applies mLeft.
        if (type == 4) {
            viewBinding.mLeftButton.visibility = View.GONE
            viewBinding.line2.visibility = View.GONE
        } else {
            mLeft?.let { viewBinding.mLeftButton.text = it }
        }
        viewBinding.mLeftButton.setOnClickListener {
            // Dismiss runs first, then the listener gets true for the left button and false for
            // the right one.
            dismiss()
            mOnClickListener?.onClick(true)
        }
        viewBinding.mRightButton.setOnClickListener {
            dismiss()
            mOnClickListener?.onClick(false)
        }
    }

    override fun initData() {
    }

    /**
     * Stored only, so calling it after the view exists does not change the shown title; the same
     * holds for both button texts.
     */
    fun title(text: CharSequence): CommonMessageDialog {
        mTitle = text
        return this
    }

    fun content(text: CharSequence): CommonMessageDialog {
        mContent = text
        // Unlike the other setters, content also updates a view that already exists; view is
        // checked first because viewBinding throws once the binding is null.
        if (view != null) viewBinding.mContent.text = text
        return this
    }

    fun buttonLeft(text: CharSequence): CommonMessageDialog {
        mLeft = text
        return this
    }

    fun buttonRight(text: CharSequence): CommonMessageDialog {
        mRight = text
        return this
    }

    fun clickListener(listener: Listener): CommonMessageDialog {
        mOnClickListener = listener
        return this
    }

    interface Listener {
        fun onClick(isLeft: Boolean)
    }
}
