package com.yh.tt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.yh.tt.user.ui.LoginActivity

/*
* 主页面
* */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 登录失效：回到登录页
        if (intent.getBooleanExtra("login", false)) {
            LoginActivity.open(this)
        }
    }

    companion object {
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }

        /**
         * 清空页面栈，打开主页面并转到登录
         */
        fun openAndLogin() {
            val app = App.instance
            val intent = Intent(app, MainActivity::class.java)
            intent.putExtra("login", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        }
    }
}
