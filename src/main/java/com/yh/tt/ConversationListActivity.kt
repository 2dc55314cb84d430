/*
 * Hosts the conversation list fragment and a header button that clears messages. The button asks
 * MessageViewModel to clear; when cleared emits, the activity tells the fragment in R.id.fragment
 * to clear its messages, marks all chat conversations read in the Hyphenate client, and sets
 * RESULT_OK.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.hyphenate.chat.EMClient
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.tt.bean.MessageBean
import com.yh.tt.databinding.ActivityCoversationListBinding
import com.yh.tt.viewmodel.MessageViewModel

class ConversationListActivity : ViewBindingActivity<ActivityCoversationListBinding>() {
    override fun getWindowBackgroundColorId(): Int {
        return R.color.white
    }

    lateinit var messagesList: List<MessageBean>
    override fun initVariables() {
        // When open() is called without a list, the extra is null and an empty list is used
        // instead.
        messagesList = intent.getParcelableArrayListExtra<MessageBean>("bean") ?: ArrayList()
    }
    val viewModel: MessageViewModel by viewModels()

    override fun initViewBinding(): ActivityCoversationListBinding {
        return ActivityCoversationListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mHeader.rightView.setOnClickListener {
            viewModel.clearMessage()
        }
        viewModel.cleared.observe(this,{
            // The cast throws if the container holds no ConversationListFragment2.
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as ConversationListFragment2
            fragment.clearMessages()
            EMClient.getInstance().chatManager().markAllConversationsAsRead();


            // The result is set but the activity stays open, so the caller receives RESULT_OK only
            // when the user leaves.
            setResult(RESULT_OK)
        })
    }

    companion object{
        fun open(activity: Activity,list: ArrayList<MessageBean>? = null,requestCode:Int){
            val intent = Intent(activity,ConversationListActivity::class.java)
            intent.putParcelableArrayListExtra("bean",list)
            activity.startActivityForResult(intent,requestCode)
        }

    }

    override fun initData() {
    }
}
