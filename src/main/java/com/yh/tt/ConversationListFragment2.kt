/*
 * Shows message categories in a list with pull-to-refresh. Each refresh calls the view model's
 * list(); its messageList replaces the adapter data, and its finished signal ends the refresh
 * animation. Tapping a row opens a screen chosen by the row's type. onResume starts an automatic
 * refresh, so the list reloads each time the fragment returns to the foreground.
 */
package com.yh.tt

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.yh.lib_ui.fragment.ViewBindingFragment
import com.yh.tt.adapter.ConversationListHeaderAdapter
import com.yh.tt.databinding.FragmentChatBinding
import com.yh.tt.viewmodel.ConversationListViewModel

class ConversationListFragment2 : ViewBindingFragment<FragmentChatBinding>() {

    private val headerAdapter = ConversationListHeaderAdapter()
    private val viewModel: ConversationListViewModel by viewModels()

    override fun initViewBinding(): FragmentChatBinding = FragmentChatBinding.inflate(layoutInflater)

    override fun initVariables(bundle: Bundle?) {

    }

    override fun initViews() {

        viewBinding.mRecyclerView.adapter = headerAdapter

        viewBinding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.list()
        }

        viewModel.messageList.observe(this) {
            headerAdapter.setNewInstance(it?.toMutableList())
        }

        viewModel.finished.observe(this) {
            viewBinding.mSmartRefreshLayout.finishRefresh()
        }

        // Type 1 opens system messages and type 2 opens order messages. Any other type matches no
        // branch, so the tap does nothing.
        headerAdapter.setOnItemClickListener { _, _, position ->

            when (headerAdapter.data[position].type) {

                1 -> SysMessageActivity.open(requireActivity())

                2 -> OrderMessageActivity.open(requireActivity())


            }

        }


    }

    override fun lazyInitData() {


    }

    fun clearMessages() {
        // Zeroes the counts only in the adapter's local items and then redraws every row. The next
        // refresh replaces them with whatever messageList emits.
        headerAdapter.data.forEach { it.count = 0 }
        headerAdapter.notifyDataSetChanged()
    }


    override fun onResume() {
        super.onResume()
        // Starts the refresh animation after a 200 ms delay and fires the refresh listener above,
        // which reloads the list.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)

    }
}
