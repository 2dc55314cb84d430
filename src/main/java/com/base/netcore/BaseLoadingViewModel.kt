/*
 * Extends NetViewModel with a page counter starting at 1 and a finished flag.
 */
package com.base.netcore

import androidx.lifecycle.MutableLiveData

/**
 *    desc : net ViewMode 封装
 */
open class BaseLoadingViewModel : NetViewModel() {
    var currentPager = 1
    var finished = MutableLiveData<Boolean>()
}
