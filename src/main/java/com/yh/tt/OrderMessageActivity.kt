/*
 * Lists order messages with pull-to-refresh and load-more, both served by the view model's
 * listOrderMessageDetail. Tapping a message asks the view model for that order's detail while its
 * loading flag drives a dialog. The returned detail then picks a native detail screen or a web
 * page by order status. onResume auto-refreshes the list each time the screen is shown.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resString
import com.yh.tt.adapter.OrderMessageAdapter
import com.yh.tt.databinding.ActivityOrderMessageBinding
import com.yh.tt.viewmodel.OrderMessageViewModel

class OrderMessageActivity : ViewBindingActivity<ActivityOrderMessageBinding>() {

    companion object {

        fun open(activity: Activity) {

            val intent = Intent(activity, OrderMessageActivity::class.java)

            activity.startActivity(intent)


        }
    }

    private val viewModel: OrderMessageViewModel by viewModels()
    private val adapter = OrderMessageAdapter()
    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {

    }

    override fun initViewBinding(): ActivityOrderMessageBinding =
        ActivityOrderMessageBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun initViews() {

        viewBinding.mHeader.setupTitle(resString(R.string.bus_info))
        viewBinding.mRecyclerView.adapter = adapter
        // Shown by the adapter whenever its data list is empty.
        adapter.setEmptyView(R.layout.empty_layout)
        viewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.listOrderMessageDetail()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passing true requests the next page, while the no-argument call from refresh
                // reloads from the start.
                viewModel.listOrderMessageDetail(true)
            }

        })

        adapter.setOnItemClickListener { _, view, position ->
            val orderSn = adapter.data[position].orderSn
            viewModel.loadOrderDetail(orderSn!!)
        }
        // A single finished signal serves both gestures, so the refresh state decides which
        // animation to close. If not refreshing, it is assumed to be a load-more.
        viewModel.finished.observe(this) {
            if (viewBinding.mSmartRefreshLayout.isRefreshing) {
                viewBinding.mSmartRefreshLayout.finishRefresh()
            } else {
                viewBinding.mSmartRefreshLayout.finishLoadMore()
            }
        }


        viewModel.orderMessages.observe(this) {
            // Each emission replaces the adapter's whole data list rather than appending to it.
            adapter.setNewInstance(it?.toMutableList())
        }


        viewModel.mShowLoading.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        viewModel.mOrderDetail.observe(this) {

            // Statuses 100 and 200 open the normal screen with request code 1000. Status 300 opens
            // the normal screen when mapFlag is 0 and the map screen (1001) otherwise. Status 400
            // always opens the map screen. Any other status falls back to a web page.
            when (it.orderStatus) {

                100, 200 -> {
                    NorOrderDetailsActivity.open(this, it, 1000)
                }

                300 -> {
                    if (it.mapFlag == 0) {
                        NorOrderDetailsActivity.open(this, it, 1000)
                    } else {
                        MapOrderDetailsActivity.open(this, it, 1001)
                    }
                }


                400 -> {

                    MapOrderDetailsActivity.open(this, it, 1001)

                }

                else -> {
                    // The order number and order type are put into the query string of the web
                    // detail page.
                    val url =
                        "https://owner.freight.example/#/orderDetail?orderSn=${it.orderSn}&backPath=null&orderType=${it.orderType}&origin=apk"
                    WebViewActivity.open(url, this)

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page 200 ms after each resume, including the return from a detail
        // screen.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }
}
