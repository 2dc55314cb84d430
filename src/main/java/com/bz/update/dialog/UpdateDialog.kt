/*
 * Shows a two-button dialog whose title, body and button labels are set through chained setters
 * before it is shown. Each setter only stores a plain String or a SpannableString in a field.
 * initViews later copies those fields into the bound views and wires both buttons, so values set
 * after that point do not reach the screen. Pressing a button dismisses the dialog and then tells
 * the Listener which side was pressed.
 */
package com.bz.update.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.bz.update.databinding.DialogUpdateBinding
import com.yh.lib_ui.fragment.ViewBindingDialogFragment

class UpdateDialog : ViewBindingDialogFragment<DialogUpdateBinding>() {
    /**
     * Each text slot has a String field and a SpannableString field. The setup methods apply the
     * String first and the SpannableString after it, so when both are set, the spannable one is
     * shown.
     */
    private var title: String? = null
    private var leftButtonString: String? = null
    private var rightButtonString: String? = null
    private var spannableLeftButtonString: SpannableString? = null
    private var spannableRightButtonString: SpannableString? = null
    private var stringContent: String? = null
    private var spannableContent: SpannableString? = null
    private var spannableTitle: SpannableString? = null
    private var mOnClickListener: Listener? = null


    override fun initViewBinding(): DialogUpdateBinding {
        return DialogUpdateBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Attaches an empty argument Bundle, because all content comes from the setter chain
         * rather than from arguments.
         */
        fun newInstance(): UpdateDialog {
            val args = Bundle()
            val fragment = UpdateDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initVariables(bundle: Bundle?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.setCanceledOnTouchOutside(false) //弹框外围不可点击
    }

    /**
     * The listeners are attached before the texts. The fields are read into the views only through
     * these setup calls.
     */
    override fun initViews() {
        initListener()
        setupTitle()
        setupContent()
        setupButton()
    }

    /**
     * 标题初始化
     */
    private fun setupTitle() {
        // An empty or null title leaves the layout's own text in place, so title("") changes
        // nothing.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.mTitle.text = title
        }
        if (null != spannableTitle) {
            // This overwrites any plain title set above, and LinkMovementMethod lets clickable
            // spans in it respond to taps.
            viewBinding.mTitle.text = spannableTitle
            viewBinding.mTitle.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    /**
     * 设置按钮监听
     */
    private fun initListener() {
        viewBinding.mLeftButton.setOnClickListener {
            // If no dialog is attached, the tap does nothing at all, including no callback.
            if (null != dialog) {
                dialog?.dismiss()
                // The dialog is dismissed first and then the listener, if set, receives true for
                // the left button. Without a listener, the tap only dismisses.
                if (mOnClickListener != null) mOnClickListener!!.onClick(true)
            }
        }
        viewBinding.mRightButton.setOnClickListener {
            if (null != dialog) {
                dialog?.dismiss()
                // This works the same as the left button but reports false.
                if (mOnClickListener != null) mOnClickListener!!.onClick(false)
            }
        }
    }

    /**
     * 弹框正文
     */
    private fun setupContent() {
        if (!TextUtils.isEmpty(stringContent)) {
            viewBinding.mContent.text = stringContent
        }
        if (null != spannableContent) {
            // Spannable content takes priority over stringContent because it is assigned second,
            // just as with the title.
            viewBinding.mContent.text = spannableContent
            viewBinding.mContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * 按钮文字，有两种设置方式，SpannableString 优先
     */
    private fun setupButton() {
        // Each button follows the title's rule: non-empty plain text first, then spannable text
        // replacing it. For example, buttonLeft("Later") plus buttonLeft(span) shows span.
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
    }

    /**
     * Every setter returns this so calls can chain, as in
     * newInstance().title("x").content("y").clickListener(l).
     */
    fun content(spannableString: SpannableString): UpdateDialog {
        this.spannableContent = spannableString
        return this
    }

    fun content(content: String): UpdateDialog {
        this.stringContent = content
        return this
    }

    fun title(title: String): UpdateDialog {
        this.title = title
        return this
    }

    fun title(spannableString: SpannableString): UpdateDialog {
        spannableTitle = spannableString
        return this
    }

    fun buttonLeft(buttonString: String): UpdateDialog {
        leftButtonString = buttonString
        return this
    }

    fun buttonLeft(spannableString: SpannableString): UpdateDialog {
        spannableLeftButtonString = spannableString
        return this
    }

    fun buttonRight(buttonString: String): UpdateDialog {
        rightButtonString = buttonString
        return this
    }

    fun buttonRight(spannableString: SpannableString): UpdateDialog {
        spannableRightButtonString = spannableString
        return this
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun clickListener(mOnClickListener: Listener): UpdateDialog {
        this.mOnClickListener = mOnClickListener
        return this
    }

    interface Listener {
        //参数是true的时候，就表明触发了左边的按钮，反之是右按钮
        fun onClick(isLeft: Boolean)
    }
}
