/*
 * Holds one release record: app name, version strings, release notes, time and size, an integer
 * upgrade type, and a download URL that, unlike the other fields, can be reassigned.
 */
package com.bz.update.bean

data class UpdateBean(
    val appName: String?,
    val lowestVersion: String?,
    val newVersion: String?,
    val releaseContent: String?,
    val releaseTime: String?,
    val releaseTip: String?,
    var releaseUrl: String?,
    val systemType: String?,
    val targetSize: String?,
    val upgradeType: Int
)
