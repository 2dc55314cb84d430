/*
 * Runs a three-page image guide in a ViewPager2, with one dot per page and an enter button meant
 * for the last page. A page-change callback keeps the enabled dot and the button's visibility in
 * step with swipes. Tapping enter stores the current version code, opens the main screen or the
 * login screen depending on login state, and closes the guide.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.base.netcore.utils.AppUtils
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.adapter.GuideViewPagerAdapter
import com.yh.tt.databinding.ActivityGuideBinding
import com.yh.tt.user.ui.LoginActivity
import com.yh.tt.utils.LocUser

class GuideActivity : ViewBindingActivity<ActivityGuideBinding>() {
    /**
     * Index of the one dot that is currently enabled. setCurDot reads it to disable the previous
     * dot before moving it.
     */
    private var currentIndex = 0
    private val guideAdapter: GuideViewPagerAdapter
    private lateinit var dots: Array<ImageView>

    companion object {
        fun open(activity: Activity) {
            val intent = Intent(activity, GuideActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initViewBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    /**
     * Builds the page list in the constructor, before any view exists. The drawable order sets the
     * page order, and the count must stay equal to the three dots in the layout.
     */
    init {
        val list: MutableList<Int> = ArrayList()
        list.add(R.drawable.guide_one)
        list.add(R.drawable.guide_two)
        list.add(R.drawable.guide_three)
        guideAdapter = GuideViewPagerAdapter(list)
    }

    override fun initVariables() {

    }

    override fun initData() {
    }

    override fun initViews() {
        viewBinding.vpGuide.adapter = guideAdapter
        // Dots are matched to pages by array position. All start disabled, and only dot 0 is
        // enabled afterwards through currentIndex.
        dots = arrayOf(viewBinding.iv1, viewBinding.iv2, viewBinding.iv3)
        for (imageView in dots) {
            imageView.isEnabled = false
        }

        viewBinding.vpGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurDot(position)

                val currentItem = viewBinding.vpGuide.currentItem
                // With three dots the last index is 2, so the button shows only on the third page
                // and is hidden on every other page.
                if (currentItem == dots.size - 1) {
                    viewBinding.mEnter.visibility = View.VISIBLE
                } else {
                    viewBinding.mEnter.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {

                    // Dragging hides the button even on the last page. When a swipe settles back
                    // on page 2, this shows it again. The literal 2 equals the last index only
                    // while there are three pages.
                    ViewPager2.SCROLL_STATE_IDLE -> if (viewBinding.vpGuide.currentItem == 2) {
                        viewBinding.mEnter.visibility = View.VISIBLE
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> viewBinding.mEnter.visibility = View.GONE
                }
            }
        })

        dots[currentIndex].isEnabled = true

        viewBinding.mEnter.setOnClickListener {
            // The version code is written before navigating, so it is stored whichever screen
            // opens next.
            AppFileStore.fileStore().encode("versionCode", AppUtils.getVerCode(this))
            if (LocUser.isLogin()) {
                MainActivity.open(this)
            } else {
                LoginActivity.open(this)
            }
            this@GuideActivity.finish()
        }
    }

    private fun setCurDot(position: Int) {
        // Ignores negative positions and repeat selections. Example: moving from 0 to 2 enables
        // dot 2, disables dot 0 and sets currentIndex to 2.
        if (position < 0 || currentIndex == position) {
            return
        }
        dots[position].isEnabled = true
        dots[currentIndex].isEnabled = false
        currentIndex = position
    }
}
