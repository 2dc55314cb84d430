/*
 * Screen where the user picks one reason to cancel an order and submits it. open() passes the
 * reason list and order number through the intent; initVariables reads them and initData hands the
 * reasons to the adapter. Tapping a row toggles it and clears every other row, so at most one
 * reason is checked at a time. The submit button sends the checked reason's code to
 * CancelViewModel, or shows a toast if none is checked. When canceled emits, the screen returns
 * RESULT_OK and closes.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.adapter.CancelAdapter
import com.yh.tt.bean.CancelBean
import com.yh.tt.databinding.ActivityCancelOrderBinding
import com.yh.tt.viewmodel.CancelViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class CancelOrderActivity : ViewBindingActivity<ActivityCancelOrderBinding>() {

    lateinit var cancelReasons: List<CancelBean>

    lateinit var orderSn: String

    val adapter = CancelAdapter()
    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {
        cancelReasons = intent.getParcelableArrayListExtra<CancelBean>("bean") ?: ArrayList()
        // The !! throws if the intent has no "orderSn" extra, so the screen must be started with
        // one, as open() does.
        orderSn = intent.getStringExtra("orderSn")!!
    }

    companion object {
        const val CANCEL = 3

        fun open(activity: Activity, list: List<CancelBean>, orderSn: String, requestCode: Int = 1002) {
            val intent = Intent(activity, CancelOrderActivity::class.java)
            // The cast needs the caller's list to be an ArrayList at runtime; any other List
            // implementation throws ClassCastException here.
            intent.putParcelableArrayListExtra("bean", list as ArrayList<CancelBean>)
            intent.putExtra("orderSn", orderSn)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val viewModel: CancelViewModel by viewModels()
    override fun initViewBinding(): ActivityCancelOrderBinding {
        return ActivityCancelOrderBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        viewBinding.mAuth.setOnClickListener {
            adapter.data.forEach {
                if (it.checked) {
                    viewModel.cancel(orderSn, it.code)
                    // Leaving the click handler after the first checked reason keeps the toast
                    // below from showing on a valid submission.
                    return@setOnClickListener
                }
            }
            ToastUtils.s(this,"请选择取消原因！")
        }
        viewBinding.mRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .colorResId(R.color.ui_color_f3f5fe)
                        .sizeResId(R.dimen.dp_1)
                        .build()
        )
        viewBinding.mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            val cheched = !adapter.data[position].checked
            adapter.data.forEach {
                it.checked = false
            }
            adapter.data[position].checked = cheched
            adapter.notifyDataSetChanged()
        }
        viewModel.canceled.observe(this, {
            ToastUtils.toast("订单已取消")
            setResult(RESULT_OK)
            finish()
        })
    }

    override fun initData() {
        // The reasons go to the adapter as a fresh mutable list.
        adapter.setNewInstance(cancelReasons.toMutableList())
    }
}
