/*
 * A text view shown as a square cell with centered bold text. Its background and text color come
 * from selectors that follow its selected state, so toggling isSelected restyles it. Width and
 * height both come from one dimension resource, and the parent's measure specs are ignored.
 */
package com.seldavan.enecoapp.selfservice.financialpreferences.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import androidx.core.content.ContextCompat

class DayIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTypeface(Typeface.create("etelka_bold", Typeface.BOLD))
        setTextSize(16f)
        background = getDrawable(R.drawable.selector_month_background)
        setTextColor(ContextCompat.getColorStateList(context, R.color.selector_month_text_color))
        // This later call sets the size that is shown, 15sp, replacing the 16f set above.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = resources.getDimensionPixelSize(R.dimen.month_indicator_size)
        val heightSize = resources.getDimensionPixelSize(R.dimen.month_indicator_size)

        setMeasuredDimension(widthSize, heightSize)
    }
}
