/*
 * Sets the gaps between grid items: horizontalSpace between columns, split so that each cell gives
 * up the same width, and verticalSpace above every row except the first.
 */
package com.yh.tt.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列与列之间 horizontalSpace，行与行之间 verticalSpace，两边不留空
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // For example, with 3 columns and a space of 30, left/right are 0/20, 10/10 and 20/0. Each
        // gap is then 30 and each cell loses 20.
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        if (position >= spanCount) {
            outRect.top = verticalSpace
        }
    }
}
