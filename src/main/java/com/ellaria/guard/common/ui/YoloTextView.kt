/*
 * A text view whose weight is chosen from the yoloTextStyle XML attribute at inflation. A value of
 * 0 leaves the font alone, 1 switches to the default bold typeface, and 2 thickens the glyphs by
 * also stroking their outlines.
 */
package com.ellaria.guard.common.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.x.swift.guard.vpn.R

open class YoloTextView: AppCompatTextView {
    private var textStyle: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.YoloTextView, 0, 0)
        textStyle = typedArray.getInt(R.styleable.YoloTextView_yoloTextStyle, 0)
        typedArray.recycle()

        when (textStyle) {
            1 -> setMiddleWeight()
            2 -> setBoldWeight()
        }
    }

    fun setBoldWeight() {
        paint.style = Paint.Style.FILL_AND_STROKE
        // The stroke width scales with screen density, so on a density-3 screen the outline is 2.4
        // px wide.
        val delta = resources.displayMetrics.density * 0.8f
        paint.strokeWidth = delta
    }

    fun setMiddleWeight() {
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    fun setNormalWeight() {
        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
