/*
 * Extends the Hyphenate EaseIM conversation list with an empty-state layout and a header adapter
 * of MessageBean rows shown above the conversations. setData replaces the header rows.
 */
package com.yh.tt

import android.os.Bundle
import com.yh.tt.adapter.ConversationListHeaderAdapter
import com.yh.tt.bean.MessageBean

/**
 * 会话列表
 */
class ConversationListFragment : com.hyphenate.easeim.section.conversation.ConversationListFragment() {
    private val headerAdapter = ConversationListHeaderAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        conversationListLayout.listAdapter.setEmptyLayoutId(R.layout.empty_layout)
        conversationListLayout.addHeaderAdapter(headerAdapter)
        // A header row of type 1 opens system messages and type 2 opens order messages; any other
        // type does nothing.
        headerAdapter.setOnItemClickListener { adapter, view, position ->
            when(headerAdapter.data[position].type){
                1 ->{
                    SysMessageActivity.open(requireActivity())
                }
                2->{
                    OrderMessageActivity.open(requireActivity())
                }
            }
        }
    }

    fun setData(mutableList: MutableList<MessageBean>) {
        headerAdapter.setNewInstance(mutableList)
    }

    fun clearMessages() {

    }


}
