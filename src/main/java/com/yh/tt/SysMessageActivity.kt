/*
 * Shows the system-message list with pull-to-refresh and load-more on a SmartRefreshLayout. A
 * refresh calls SysMessageViewModel.listSysMessageDetail with no argument, and load-more calls it
 * with true. The view model answers through two LiveData streams: finished closes whichever
 * gesture is running, and sysMessages supplies the list that the adapter shows. The first load is
 * not started by hand but by a programmatic auto-refresh, so it takes the same listener path as a
 * user's pull.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resString
import com.yh.tt.adapter.SysMessageAdapter
import com.yh.tt.databinding.ActivityOrderMessageBinding
import com.yh.tt.viewmodel.SysMessageViewModel

class SysMessageActivity : ViewBindingActivity<ActivityOrderMessageBinding>() {

    companion object {
        fun open(activity: Activity) {
            val i = Intent(activity, SysMessageActivity::class.java)
            activity.startActivity(i)
        }
    }

    private val viewModel: SysMessageViewModel by viewModels()

    override fun initViewBinding(): ActivityOrderMessageBinding {
        return ActivityOrderMessageBinding.inflate(layoutInflater)
    }

    override fun getWindowBackgroundColorId(): Int = R.color.ui_color_f3f5fe

    private val adapter = SysMessageAdapter()

    override fun initVariables() {

    }

    override fun initViews() {
        viewBinding.mHeader.setupTitle(resString(R.string.sys_message))
        viewBinding.mRecyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_layout)
        viewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.listSysMessageDetail(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.listSysMessageDetail()
            }
        })
        // finished does not say which request ended, so the layout's own isRefreshing state
        // decides whether to close the refresh header or the load-more footer.
        viewModel.finished.observe(this) {
            if (viewBinding.mSmartRefreshLayout.isRefreshing) {
                viewBinding.mSmartRefreshLayout.finishRefresh()
            } else {
                viewBinding.mSmartRefreshLayout.finishLoadMore()
            }
        }
        viewModel.sysMessages.observe(this) {
            // Each emission replaces the adapter's whole data set instead of appending to it, so
            // after a load-more the stream has to carry every page so far.
            adapter.setNewInstance(it?.toMutableList())
        }
    }

    override fun initData() {
        // Waits 200 ms, then shows the refresh header and fires onRefresh, which starts the first
        // request.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }
}
