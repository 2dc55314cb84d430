/*
 * Empty shared base for the app's ViewModels.
 */
package com.yh.lib_ui.viewModel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
}
