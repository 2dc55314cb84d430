/*
 * Resource lookups as extensions on Context and Fragment, plus plain functions taking a context,
 * all delegating to the Context versions.
 */
package com.yh.lib_ui.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * 资源读取扩展：Context、Fragment 上的扩展与 (context, id) 两种写法
 */
fun Context.resColor(id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Without format arguments the plain getString is used, so a string with a literal % comes back
 * unformatted.
 */
fun Context.resString(id: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) getString(id) else getString(id, *formatArgs)

/**
 * 像素尺寸
 */
fun Context.resDimen(id: Int): Int = resources.getDimensionPixelSize(id)

fun Context.resDrawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.resStringArray(id: Int): Array<String> = resources.getStringArray(id)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.resColor(id: Int): Int = requireContext().resColor(id)

fun Fragment.resString(id: Int): String = requireContext().resString(id)

fun Fragment.resDimen(id: Int): Int = requireContext().resDimen(id)

/**
 * A separate JVM name is needed because the extension Context.resColor(id) compiles to the same
 * static resColor(Context, int) signature.
 */
@JvmName("resColorOf")
fun resColor(context: Context, id: Int): Int = context.resColor(id)

@JvmName("resStringOf")
fun resString(context: Context, id: Int, vararg formatArgs: Any?): String = context.resString(id, *formatArgs)

@JvmName("resDimenOf")
fun resDimen(context: Context, id: Int): Int = context.resDimen(id)

@JvmName("resStringArrayOf")
fun resStringArray(context: Context, id: Int): Array<String> = context.resStringArray(id)
