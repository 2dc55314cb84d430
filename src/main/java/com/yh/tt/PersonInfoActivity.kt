/*
 * Shows the user's avatar and nickname and lets the user change either one. Tapping the avatar
 * opens the select dialog from BasePhotoActivity. Picked images come back through onImageSelect to
 * PersonInfoViewModelApp, and its mHeader LiveData then redraws the avatar. The nickname row opens
 * ChangeNickNameActivity, and onResume rereads the nickname from LocUser so a change shows on
 * return.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia
import com.yh.tt.base.BasePhotoActivity
import com.yh.tt.databinding.ActivityPersonInfoBinding
import com.yh.tt.utils.GlideEngine
import com.yh.tt.utils.ImagePickerHelper
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.PersonInfoViewModelApp
import androidx.activity.viewModels

class PersonInfoActivity : BasePhotoActivity<ActivityPersonInfoBinding>() {

    companion object {

        fun open(activity: Activity) {
            val intent = Intent(activity, PersonInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val viewModel: PersonInfoViewModelApp by viewModels()

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {


    }

    override fun initViewBinding(): ActivityPersonInfoBinding {
        return ActivityPersonInfoBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mPersonHeader.setOnClickListener {
            showSelectDialog(0, 1)
        }

        viewBinding.mNameLayout.setOnClickListener {
            ChangeNickNameActivity.open(this)
        }

        viewModel.mHeader.observe(this) {
            // Loads from the path of the emitted media, whereas initData builds the stored
            // avatar's address with getRealImageAdd.
            GlideEngine.loadRoundImage(viewBinding.mIcon, it.path)
        }


    }

    override fun initData() {

        // Passes ic_person_head in all three drawable slots, so every fallback shows the default
        // head.
        GlideEngine.loadRoundImage(
            viewBinding.mIcon,
            GlideEngine.getRealImageAdd(LocUser.getUserBean().avatar),
            R.drawable.ic_person_head,
            R.drawable.ic_person_head,
            R.drawable.ic_person_head
        )

    }

    override fun onResume() {
        super.onResume()
        // Set here rather than in initData, so the name refreshes each time the screen comes back
        // from ChangeNickNameActivity.
        viewBinding.mName.text = LocUser.getUserBean().nickName
    }

    // Hands picked images over to the view model
    override val onImageSelect = object : ImagePickerHelper.OnImageSelect {
        override fun onImageSelect(requestCode: Int, list: List<LocalMedia>) {
            // Passes the requestCode through unchanged, together with the picked list.
            viewModel.handleResult(requestCode, list)
        }
    }
}
