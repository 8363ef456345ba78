/*
 * Reads the start drawable and text colour that the enabled and disabled meter-entry edit styles
 * define, for callers that need them from code. Each getter resolves one style against the same
 * attribute set, reads one entry, recycles the array and returns the value; the four differ only
 * in the style and the entry they read.
 */
package com.seldavan.enecoapp.common

import android.content.Context
import android.graphics.drawable.Drawable

import com.seldavan.enecoapp.R

/**
 * Provides standard style resources for drawable/color.
 */
object StyledAttributeProvider {

    fun getMeterReadingEditDrawable(context: Context): Drawable? {
        // Attributes are read straight from the style resource, not from the current theme.
        val typedArray = context.obtainStyledAttributes(
            R.style.MeterEntries_Edit,
            R.styleable.MeterReadingsEditStyle
        )
        // Null when the style does not set this attribute.
        val drawable = typedArray.getDrawable(R.styleable.MeterReadingsEditStyle_drawableStartCompat)
        // Recycled only after the value is read, since the array must not be used once it is
        // recycled.
        typedArray.recycle()
        return drawable
    }

    fun getMeterReadingEditTextColor(context: Context): Int {
        val typedArray = context.obtainStyledAttributes(
            R.style.MeterEntries_Edit,
            R.styleable.MeterReadingsEditStyle
        )
        val textColor = typedArray.getColor(
                R.styleable.MeterReadingsEditStyle_android_textColor,
                R.attr.colorPrimary
        )
        typedArray.recycle()
        return textColor
    }

    fun getMeterReadingEditDisabledDrawable(context: Context): Drawable? {
        val typedArray = context.obtainStyledAttributes(
            R.style.MeterEntries_Edit_Disabled,
            R.styleable.MeterReadingsEditStyle
        )
        val drawable = typedArray.getDrawable(R.styleable.MeterReadingsEditStyle_drawableStartCompat)
        typedArray.recycle()
        return drawable
    }

    fun getMeterReadingEditDisabledTextColor(context: Context): Int {
        val typedArray = context.obtainStyledAttributes(
            R.style.MeterEntries_Edit_Disabled,
            R.styleable.MeterReadingsEditStyle
        )
        val textColor = typedArray.getColor(
                R.styleable.MeterReadingsEditStyle_android_textColor,
                R.attr.colorPrimary
            )
        typedArray.recycle()
        return textColor
    }
}
