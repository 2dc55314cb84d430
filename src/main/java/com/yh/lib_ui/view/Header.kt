/*
 * A title bar view that inflates header_layout and configures its back button, title and
 * right-hand text from the Header XML attributes. The back button is visible by default with a
 * default arrow drawable, and tapping it finishes the hosting Activity. The right view is hidden
 * by default. After construction, the setup methods change the title, right text, color and
 * visibility. All of them except setupRightImage return the Header so calls can be chained.
 */
package com.yh.lib_ui.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yh.lib_ui.R
import com.yh.lib_ui.ext.resColor

class Header @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val mParent: View
    val back: TextView
    var title: TextView
    val rightView: TextView
    val mRightLin: LinearLayout
    val line: TextView

    init {
        View.inflate(context, R.layout.header_layout, this)
        mParent = findViewById(R.id.mParent)
        back = findViewById(R.id.img_back)
        title = findViewById(R.id.tv_title)
        rightView = findViewById(R.id.tv_right)
        mRightLin = findViewById(R.id.mRightLine)
        line = findViewById(R.id.line)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Header)
        val leftDisplay = typedArray.getBoolean(R.styleable.Header_leftDisplay, true)
        back.visibility = if (leftDisplay) View.VISIBLE else View.GONE
        if (leftDisplay) {
            // A value of -1 means the leftImage attribute is absent, and the default back arrow is
            // used instead.
            var resId = typedArray.getResourceId(R.styleable.Header_leftImage, -1)
            resId = if (resId == -1) R.drawable.ui_back_arrorw else resId
            val drawable = ContextCompat.getDrawable(context, resId)
                // setCompoundDrawables draws only within bounds already set on the drawable, so
                // the bounds are set to its minimum size first.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                back.setCompoundDrawables(drawable, null, null, null)
                back.setOnClickListener {
                    // Only a context that is itself an Activity gets finished; with a wrapped
                    // context such as a ContextThemeWrapper the tap does nothing.
                    if (this.context is Activity) {
                        (this.context as Activity).finish()
                    }
                }
            val leftText = typedArray.getString(
                R.styleable.Header_leftText
            )
            back.text = leftText
        }

        val titleDisplay = typedArray.getBoolean(R.styleable.Header_titleDisplay, true)

        // The title color falls back to the ui_title color resource when the attribute is absent.
        val titleClor = typedArray.getColor(R.styleable.Header_titleColor, context.resColor(R.color.ui_title))
        title.visibility = if (titleDisplay) View.VISIBLE else View.GONE
        val titleString = typedArray.getString(R.styleable.Header_title)
        title.text = titleString
        title.setTextColor(titleClor)

        val rightTvDisplay = typedArray.getBoolean(R.styleable.Header_rightDisplay, false)
        rightView.visibility = if (rightTvDisplay) View.VISIBLE else View.GONE
        if (rightTvDisplay) {
            val rightText = typedArray.getString(R.styleable.Header_rightText)
            rightView.text = rightText
            // The right image is read only when rightDisplay is true, and it is placed on the
            // right side of the text.
            val resId = typedArray.getResourceId(R.styleable.Header_rightImage, -1)
            if (resId != -1) {
                val drawable = ContextCompat.getDrawable(context, resId)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                rightView.setCompoundDrawables(null, null, drawable, null)
            }
        }
        // The TypedArray is recycled only after every attribute has been read, because it must not
        // be used once recycled.
        typedArray.recycle()
    }

    fun setupTitle(t: String?): Header {
        this.title.text = t
        return this
    }

    /**
     * This limits the title width in ems and ends a longer title with an ellipsis.
     */
    fun setupTitleLenth(length: Int): Header {
        this.title.maxEms = length
        this.title.ellipsize = TextUtils.TruncateAt.END
        return this
    }

    fun setupRightTextView(right: String?): Header {
        rightView?.let {
            it.text = right
        }
        return this
    }

    fun setupRightColor(color: Int): Header {
        rightView?.let {
            it.setTextColor(color)
        }
        return this
    }

    fun setupRightTvVisibility(display: Boolean): Header {
        rightView.visibility = if (display) View.VISIBLE else View.GONE
        return this
    }

    fun getTitleString(): String {
        // Returns the title's current text, whether it was set from XML or by setupTitle.
        return this.title?.text.toString()
    }

    /**
     * A value of -1 is ignored; any other resource is placed on the left side of the right text
     * view, replacing any compound drawables it already had.
     */
    fun setupRightImage(res: Int) {
        if (res != -1) {
            val drawable = ContextCompat.getDrawable(context, res)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            rightView.setCompoundDrawables(drawable, null, null, null)
        }
    }
}
