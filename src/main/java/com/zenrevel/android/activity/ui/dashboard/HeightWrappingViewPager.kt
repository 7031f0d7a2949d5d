/*
 * Makes the pager exactly as tall as its first child: after a normal pass it measures child 0 with
 * the incoming specs and then measures itself again with an exact height.
 */
package com.zenrevel.android.activity.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class HeightWrappingViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    // Sizes the pager to the measured height of its first child.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass gives the pager a measured size, which it keeps when there is no child.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val tab = getChildAt(0)
        if (tab != null) {
            tab.measure(widthMeasureSpec, heightMeasureSpec)
            val h = tab.measuredHeight
            val newHeight = View.MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            // For example, a child measuring 300 px gives an EXACTLY 300 spec, whatever height the
            // parent offered.
            super.onMeasure(widthMeasureSpec, newHeight)
        }
    }
}
