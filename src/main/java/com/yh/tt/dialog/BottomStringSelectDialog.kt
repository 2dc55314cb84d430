/*
 * Bottom-sheet picker for plain strings, sized to 90% of the window width, that reports the tapped
 * string and its position to a SelectedClickListener. The strings travel in the fragment arguments
 * under the key "list". newInstance stores them, initVariables reads them back into the list
 * field, and initData hands a copy to the adapter. Cancel and item taps both go through the single
 * onSelected callback, with position -1 marking Cancel.
 */
package com.yh.tt.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellavel.retail.adapter.TypeSelectAdapter
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.tt.R
import com.yh.tt.databinding.DialogBottomPhotoSelectBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 *
 * @Description: 底部弹窗选择器
 */
class BottomStringSelectDialog : ViewBindingDialogFragment<DialogBottomPhotoSelectBinding>() {

    companion object {
        fun newInstance(list: ArrayList<String>): BottomStringSelectDialog {
            val fragment = BottomStringSelectDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("list", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until selectedListener is called; while it is null, item taps are ignored, but Cancel
     * still closes the dialog.
     */
    private var selectedClickListener: SelectedClickListener? = null
    private var typeAdapter: TypeSelectAdapter = TypeSelectAdapter()
    /**
     * Source of the string passed to onSelected; the adapter holds its own copy, made in initData.
     */
    private var list: List<String>? = null

    override fun initVariables(bundle: Bundle?) {
        arguments?.let {
            list = it.getStringArrayList("list")
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_photo_select

    override fun initViews() {
        viewBinding.mCancle.setOnClickListener {
            selectedClickListener?.onSelected("", -1)
            dismiss()
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerview.adapter = typeAdapter

        viewBinding.recyclerview.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(resColor(R.color.ui_driver)).sizeResId(R.dimen.dp_1).build()
        )

        typeAdapter.setOnItemClickListener { _, _, position ->
            selectedClickListener?.let {
                dismiss()
                // Reads the string from list rather than from the adapter, so it relies on list
                // being non-null, which holds when the dialog was built with newInstance.
                it.onSelected(list!![position], position)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    override fun initWindow() {
        // Example: a window 1080 px wide gives a dialog width of (1080 * 0.9).toInt() = 972 px.
        configWindow(Gravity.BOTTOM, (ScreenUtils.getWindowWidth(requireActivity()) * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initData() {
        typeAdapter.setNewInstance(list?.toMutableList())
    }

    fun selectedListener(selectedClickListener: SelectedClickListener): BottomStringSelectDialog {
        this.selectedClickListener = selectedClickListener
        return this
    }

    override fun initViewBinding(): DialogBottomPhotoSelectBinding{
        return DialogBottomPhotoSelectBinding.inflate(layoutInflater)
    }

    /**
     * 点击事件
     */
    interface SelectedClickListener {
        fun onSelected(content: String, position: Int)
    }

}
