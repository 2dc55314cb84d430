/*
 * Shows one chat conversation with a driver and sends text messages to it through the chat SDK.
 * The conversation id arrives as an intent extra, read in initVariables before initData marks the
 * conversation read and loads its messages. Each send builds a text message and, on success,
 * clears the input and reloads the message list on the UI thread; showMessages refills the adapter
 * from the SDK's conversation on every call and scrolls to the newest entry.
 */
package com.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.R
import com.yh.tt.databinding.ActivityChatBinding

/**
 * 与司机聊天：显示会话消息（司机的与自己的，名字在前），打开即已读，发送输入的文字
 */
class ChatActivity : ViewBindingActivity<ActivityChatBinding>() {

    companion object {
        /**
         * conversationId 为司机的聊天账号（"u" + 司机 id），chatType 1 为单聊；orderSn 显示在标题
         */
        fun actionStart(context: Context, conversationId: String, chatType: Int, orderSn: String?, extra: String?) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            intent.putExtra("orderSn", orderSn)
            // Starting an activity from a non-Activity context, such as the application, requires
            // a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var conversationId: String
    private val adapter = MessageAdapter()

    override fun getWindowBackgroundColorId(): Int = R.color.ui_color_f3f5fe

    override fun initVariables() {
        // A missing extra leaves the id empty.
        conversationId = intent.getStringExtra("conversationId") ?: ""
    }

    override fun initViewBinding(): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)

    override fun initViews() {
        viewBinding.mHeader.setupTitle("订单 " + (intent.getStringExtra("orderSn") ?: ""))
        viewBinding.mRecyclerView.adapter = adapter
        viewBinding.mSend.setOnClickListener {
            // The text is trimmed first, so input made only of spaces counts as empty and is
            // rejected.
            val content = viewBinding.mInput.text.toString().trim()
            // 空消息不发送
            if (content.isEmpty()) {
                ToastUtils.toast("请输入消息内容")
                return@setOnClickListener
            }
            send(content)
        }
    }

    override fun initData() {
        // The ?. call skips marking when the SDK has no conversation with this id yet, e.g. before
        // any message was exchanged.
        EMClient.getInstance().chatManager().getConversation(conversationId)?.markAllMessagesAsRead()
        showMessages()
    }

    private fun send(content: String) {
        val message = EMMessage.createTxtSendMessage(content, conversationId)
        // The status callback is attached before sendMessage is called; its view work is posted to
        // the UI thread with runOnUiThread.
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                runOnUiThread {
                    // The input is cleared only on success, so text that failed to send stays in
                    // the box for another try.
                    viewBinding.mInput.setText("")
                    showMessages()
                }
            }

            override fun onError(code: Int, error: String?) {
                runOnUiThread { ToastUtils.toast("发送失败：$error") }
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    private fun showMessages() {
        // The adapter gets a new list copied from the conversation; with no conversation the list
        // is null and the adapter ends up empty.
        val messages = EMClient.getInstance().chatManager().getConversation(conversationId)?.allMessages
        adapter.setNewInstance(messages?.toMutableList())
        // Scrolls to the last index, e.g. position 4 for five messages; skipped for an empty list,
        // where size - 1 would be -1.
        if (adapter.data.isNotEmpty()) viewBinding.mRecyclerView.scrollToPosition(adapter.data.size - 1)
    }

    private class MessageAdapter : BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_chat_message) {
        override fun convert(holder: BaseViewHolder, item: EMMessage) {
            // Received messages get the driver prefix, every other message the user's own prefix.
            holder.setText(R.id.mContent, (if (item.direct() == EMMessage.Direct.RECEIVE) "司机：" else "我：") + item.body.message)
        }
    }
}
