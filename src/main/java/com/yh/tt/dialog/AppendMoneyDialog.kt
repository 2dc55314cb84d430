/*
 * Collects an added price, asks an AppendMoneyListener for its tax quote once typing pauses, and
 * lets the confirm button either request that quote or pay it. The typed text is debounced through
 * mHandler, and the quote passed to setupData is kept in bean. Any edit clears bean, so a quote
 * for an earlier amount cannot be paid. bean is therefore the shared state that decides whether
 * the right button loads a quote or pays.
 */
package com.yh.tt.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.lib_ui.utils.KeyboardUtils
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.R
import com.yh.tt.bean.ExtraPriceBean
import com.yh.tt.databinding.DialogAppendMoneryBinding
import com.yh.tt.utils.InputFilterMonery

/**
 * Description:加价Dialog
 *
 */
class AppendMoneyDialog : ViewBindingDialogFragment<DialogAppendMoneryBinding>() {
    companion object {
        fun newInstance(): AppendMoneyDialog {
            return AppendMoneyDialog()
        }

        /**
         * The debounce delay in milliseconds between the last edit and the price lookup.
         */
        const val DELAY = 1000L
    }

    var appendMoneyListener: AppendMoneyListener? = null

    /**
     * This is non-null only between setupData and the next text change, and the confirm button
     * pays only while it is set.
     */
    var bean: ExtraPriceBean? = null

    private val mHandler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main thread when a debounced price arrives: it clears the previous tax and
        // total lines, then requests a quote for that text.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            viewBinding.mContent1.text = ""
            viewBinding.mContent2.text = ""
            appendMoneyListener?.loadExtraPrice(msg.obj as String)

        }
    }

    override fun initVariables(bundle: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_append_monery
    }

    override fun initViews() {

        viewBinding.mLeftButton.setOnClickListener {
            dismiss()
        }
        InputFilterMonery.setPriceFilters(viewBinding.mInput)

        viewBinding.mInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Dropping pending messages restarts the wait on each keystroke, so typing 1 then
                // 12 within a second delivers only 12, 1000 ms after the last key.
                mHandler.removeCallbacksAndMessages(null)
                bean = null
                // Clearing the field cancels the lookup without sending a new one.
                if (!TextUtils.isEmpty(s?.toString())) {
                    val message = Message.obtain()
                    message.obj = s.toString()
                    mHandler.sendMessageDelayed(message, DELAY)
                }

            }
        })

        viewBinding.mRightButton.setOnClickListener {
            if (TextUtils.isEmpty(viewBinding.mInput.text)) {
                ToastUtils.toast(resString(context!!, R.string.add_price_input_tip))
                return@setOnClickListener
            }
            // With no listener nothing happens. Without a quote, the current text is looked up at
            // once, bypassing the delay. With a quote, it is paid and the dialog closes.
            appendMoneyListener?.apply {
                if (bean == null) {
                    this.loadExtraPrice(viewBinding.mInput.text.toString())
                } else {
                    this.pay(bean!!)
                    dismiss()
                }
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCanceledOnTouchOutside(false)
        context?.let { KeyboardUtils.showKeyboard(it, viewBinding.mInput) }
    }

    override fun initWindow() {
        configWindow(
            Gravity.CENTER,
            (ScreenUtils.getWindowWidth(requireActivity()) * 0.7).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        // A price still waiting for its debounce is dropped with the views it would fill.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager) {
        super.show(manager)

        // A quote set before showing is written to the views again after show.
        bean?.apply {
            this@AppendMoneyDialog.setupData(this)
        }
    }

    /**
     * 显示价格相关信息
     */
    fun setupData(bean: ExtraPriceBean) {
        // Storing the bean first arms the confirm button to pay; the tax rate and total lines are
        // then filled from it.
        this@AppendMoneyDialog.bean = bean

        bean.apply {
            viewBinding.mContent1.text = resString(requireContext(), R.string.tax_point, this.rate)
            viewBinding.mContent2.text = resString(requireContext(), R.string.total_money, taxPrice)
        }

    }

    fun addAppendMoneyListener(appendMoneyListener: AppendMoneyListener): AppendMoneyDialog {
        this.appendMoneyListener = appendMoneyListener
        return this
    }

    interface AppendMoneyListener {
        fun loadExtraPrice(price: String)
        fun pay(bean: ExtraPriceBean)
    }

    override fun initViewBinding(): DialogAppendMoneryBinding =
        DialogAppendMoneryBinding.inflate(layoutInflater)

}
