/*
 * Base callback for one request: subclasses get the decoded result in onSuccess and failures in
 * onError, which by default toasts the message, then onFinished. parseResult decodes
 * HttpResult.data with Gson into the type argument read from the subclass declaration.
 */
package com.base.netcore.net

import android.content.Context
import com.base.netcore.bean.HttpResult
import com.base.netcore.exception.ResultException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.yh.lib_ui.utils.ToastUtils
import org.koin.core.component.KoinComponent
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

// 已经实现 KoinComponent 接口
abstract class CallBack<T> : KoinComponent {


    abstract fun onSuccess(result: T)

    /**
     * 一次请求结束
     */
    open fun onFinished() {}

    open fun onError(resultException: ResultException) {
        resultException.msg?.let {
            ToastUtils.s(getKoin().scopeRegistry.rootScope.get<Context>(), it)
        }
    }

    fun parseResult(result: HttpResult): T {
        return getGson().fromJson(result.data, getType())
    }

    /**
     * Needs a directly parameterized superclass: object : CallBack<User>() yields User, while a
     * subclass without type arguments throws.
     */
    fun getType(): Type {
        val superclass = javaClass.genericSuperclass
        if (superclass is Class<*>) {
            throw RuntimeException("Missing type parameter.")
        }
        val parameterized = superclass as ParameterizedType
        return parameterized.actualTypeArguments[0]
    }

    /**
     * Builds a new Gson on every call; Date fields parse from millisecond numbers, and a null JSON
     * value gives epoch 0.
     */
    private fun getGson(): Gson {
        val builder = GsonBuilder()
        // 日期以毫秒时间戳解析
        builder.registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ ->
            Date(json?.asJsonPrimitive?.asLong ?: 0L)
        })
        return builder.create()
    }

}
