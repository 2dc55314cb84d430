/*
 * Bottom-sheet picker that lists SingleSelectBean items and reports the tapped one, along with an
 * integer type chosen by the caller. The caller builds it with newInstance, fills it with
 * setupData and attaches a SelectedClickListener through selectedListener; both setters return the
 * dialog for chaining. The list lives in the adapter created with the dialog, so setupData can run
 * before the views exist. An item tap closes the dialog before calling onSelected.
 */
package com.yh.tt.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.tt.R
import com.yh.tt.adapter.TypeSelectAdapter3
import com.yh.tt.bean.SingleSelectBean
import com.yh.tt.databinding.DialogBottomSelectBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 *
 * @Description: 底部弹窗选择器
 */
class BottomSelectBeanDialog : ViewBindingDialogFragment<DialogBottomSelectBinding>() {

    companion object {
        fun newInstance(): BottomSelectBeanDialog {
            return BottomSelectBeanDialog()
        }
    }

    /**
     * Passed back unchanged as the type argument of onSelected, so the listener can see which
     * setupData call the pick belongs to; it stays 0 until setupData sets it.
     */
    private var currentType: Int = 0
    private var selectedClickListener: SelectedClickListener? = null
    private var typeAdapter: TypeSelectAdapter3 = TypeSelectAdapter3()

    override fun initVariables(bundle: Bundle?) {

    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_select

    override fun initViews() {
        // Cancel calls onCancel only if a listener is set, but closes the dialog in either case.
        viewBinding.mCancle.setOnClickListener {
            selectedClickListener?.onCancel()
            dismiss()
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerview.adapter = typeAdapter

        viewBinding.recyclerview.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.ui_driver).sizeResId(R.dimen.dp_1).build()
        )

        // With no listener set, tapping an item does nothing and the dialog stays open.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            selectedClickListener?.let {
                dismiss()
                it.onSelected(typeAdapter.data[position], position, currentType)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    override fun initWindow() {
        configWindow(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setupData(type: Int, list: List<SingleSelectBean>): BottomSelectBeanDialog {
        this.currentType = type
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        typeAdapter.setNewInstance(list.toMutableList())
        return this
    }

    override fun initData() {
    }

    fun selectedListener(selectedClickListener: SelectedClickListener): BottomSelectBeanDialog {
        this.selectedClickListener = selectedClickListener
        return this
    }
    /**
     * 点击事件
     */
    abstract class SelectedClickListener {
        /**
         * Empty unless a listener overrides it to hear Cancel.
         */
        open fun onCancel() {}

        abstract fun onSelected(selectBean: SingleSelectBean, position: Int, type: Int)
    }

    override fun initViewBinding(): DialogBottomSelectBinding{
        return DialogBottomSelectBinding.inflate(layoutInflater)
    }
}
