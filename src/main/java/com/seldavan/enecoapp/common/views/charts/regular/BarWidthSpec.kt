/*
 * Pairs the pixel width of a bar's container view with the pixel width of the drawn bar. Three
 * presets read both values from dimension resources. normal and small share the default bar width
 * and differ only in view width, while wide uses its own pair of dimensions.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import android.content.Context
import com.seldavan.enecoapp.R

data class BarWidthSpec(val viewWidth: Int, val barWidth: Int) {

    companion object {

        fun normal(context: Context): BarWidthSpec {
            return BarWidthSpec(context.resources.getDimensionPixelSize(
                R.dimen.default_usage_bar_view_width),
                context.resources.getDimensionPixelSize(R.dimen.usage_bar_width_default))
        }

        fun wide(context: Context): BarWidthSpec {
            return BarWidthSpec(context.resources.getDimensionPixelSize(
                R.dimen.years_usage_bar_view_width),
                context.resources.getDimensionPixelSize(R.dimen.usage_bar_width_years))
        }

        /**
         * Only the view width differs from normal, so bars keep their thickness but sit closer
         * together.
         */
        fun small(context: Context): BarWidthSpec {
            return BarWidthSpec(context.resources.getDimensionPixelSize(
                R.dimen.months_usage_bar_view_width),
                context.resources.getDimensionPixelSize(R.dimen.usage_bar_width_default))
        }
    }

}
