/*
 * Supplies the loading dialog's view. The dialog gets a LoadingViewImp from genLoadingView, which
 * inflates a layout and runs the frame animation set as its image's background. The factory
 * methods create the dialog, optionally handing a key-down hook to the base class.
 */
package com.sellavel.retail.support.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bz.baselibiary.laoding.BaseLoadingView
import com.yh.lib_ui.R
import com.yh.lib_ui.dialog.BaseLoadingDialog

class LoadingDialog : BaseLoadingDialog() {

    override fun genLoadingView(): BaseLoadingView {
        return LoadingViewImp()
    }

    class LoadingViewImp : BaseLoadingView {

        /**
         * This is assigned only in createContentView. Before that, start and end calls do nothing
         * because of the isInitialized checks.
         */
        private lateinit var animationDrawable: AnimationDrawable

        override fun startAnimation() {
            if (this::animationDrawable.isInitialized) {
                animationDrawable.start()
            }
        }

        override fun endAnimation() {
            if (this::animationDrawable.isInitialized) {
                animationDrawable.stop()
            }
        }

        override fun createContentView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View {
            val contentView = inflater.inflate(R.layout.dialog_loading, container, false)
            // The cast throws if the image background is not an AnimationDrawable.
            animationDrawable = contentView.findViewById<ImageView>(R.id.mImageView).background as AnimationDrawable
            return contentView
        }

    }

    companion object {
        fun newInstance(): LoadingDialog {
            return LoadingDialog()
        }

        fun newInstance(onKeyDown: BaseLoadingDialog.HookOnKeyDown): LoadingDialog {
            val loadingDialog = LoadingDialog()
            // The hook is passed on before the dialog is returned.
            loadingDialog.setHookOnKeyDown(onKeyDown)
            return loadingDialog
        }
    }
}
