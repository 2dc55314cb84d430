/*
 * Adds a page counter starting at 1 and a finished LiveData flag.
 */
package com.yh.tt.viewmodel.base

import androidx.lifecycle.MutableLiveData

open class AppLoadingViewModel : AppNetViewModel() {
    //请求页数
    var currentPager = 1
    var finished = MutableLiveData<Boolean>()
}
