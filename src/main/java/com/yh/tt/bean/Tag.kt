/*
 * Parcelable code/name pair, both nullable, so it can travel in Intents or Bundles.
 */
package com.yh.tt.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val code: String?,
    val name: String?
) : Parcelable
