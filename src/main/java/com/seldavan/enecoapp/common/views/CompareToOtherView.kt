/*
 * Shows a signed percentage as a tinted up or down arrow next to a styled sentence such as "9%
 * more" followed by a label. update turns a decimal fraction into a whole percentage, sets
 * visibility, then builds a SpannableStringBuilder segment by segment, each with its own color and
 * font span, and puts it in the inflated text view. getBenchmarkTextColor supplies the color for
 * both the value text and the arrow, so the two always match. The three-argument update delegates
 * with toggleInvisible set to true.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.getFont
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.databinding.ViewCompareToOtherBinding
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.util.spannable.CustomTypeFaceSpan

/**
 * Contains an arrow and a description text which mentions the increase or decrease in percentage
 * and text about benchmark.
 *
 * ex: "9% more Ideal savings"
 *     "20% less Ideal savings"
 */
class CompareToOtherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Inflates the layout with this view as parent; the binding gives access to the compared text
     * and the compareArrow image.
     */
    private val binding: ViewCompareToOtherBinding = ViewCompareToOtherBinding.inflate(context.getLayoutInflater(), this)

    private fun getBenchmarkText(percentage: Int): String {
        // Negative means "less"; zero and positive mean "more".
        return if (percentage < 0) getString(R.string.l_general_text_less)
        else getString(R.string.l_general_text_more)
    }

    private fun getBenchmarkTextColor(percentage: Int, energyType: EnergyType?): Int {
        // A decrease gets the positive color, with a separate color only for GAS; null and other
        // energy types share one color. An increase always gets the negative color.
        return if (percentage < 0) {
            if (energyType != null && energyType == EnergyType.GAS) {
                getColor(R.color.breakdown_benchmark_positive_gas)
            } else {
                getColor(R.color.breakdown_benchmark_positive_other)
            }
        } else {
            getColor(R.color.breakdown_benchmark_negative)
        }
    }

    private fun removeMinusSign(percentage: Int): String {

        // The sign is carried by the less/more word and the arrow, so the digits are shown without
        // it; for example, -20 becomes "20".
        var numberPercentage = percentage.toString()
        if (numberPercentage.startsWith("-")) {
            numberPercentage = numberPercentage.substring(1 until numberPercentage.length)
        }

        return numberPercentage
    }

    fun getText(): String {
        // Returns the plain text without spans, i.e. whatever the last update with a nonzero
        // percentage set.
        return binding.compared.text.toString()
    }

    /**
     * This is a convenience method to pass in some instance of an [EnergyType] with the percentage value extracting
     * the int part to filter out the decimal part.
     */
    fun update(energyType: EnergyType?, percentageAmount: DecimalAmount, @StringRes label: Int, toggleInvisible: Boolean, textColorOverride: Int? = null) {
        // Multiplies the fraction by 100 and rounds to the nearest integer, with ties going to
        // even: 0.094 gives 9, -0.2 gives -20, and 0.125 gives 12.
        val percentage = Math.rint(percentageAmount.toDouble() * 100).toInt()
        // With toggleInvisible the view is GONE at zero and takes no space; otherwise it is
        // INVISIBLE and keeps its space.
        if (toggleInvisible) {
            this.isVisible = percentage != 0
        } else {
            this.isInvisible = percentage == 0
        }

        // At zero nothing is rebuilt, so the text and arrow from the previous call remain while
        // hidden.
        if (percentage != 0) {
            binding.compared.visibility = View.VISIBLE

            val fontSpanMedium = CustomTypeFaceSpan(getFont(R.font.primary_app_font_medium))
            val fontSpanBold = CustomTypeFaceSpan(getFont(R.font.primary_app_font_bold))
            val textToDisplay = SpannableStringBuilder()

            // Both indexes are 0 because the builder is still empty, so the spans below start at
            // the beginning of the text.
            val positiveNegativeValueStartIndex = textToDisplay.length
            val valueTextColor = ForegroundColorSpan(getBenchmarkTextColor(percentage, energyType))
            val valueEndIndex = textToDisplay.length

            if (textColorOverride == null) {
                // Without an override, the less/more word shares the value's benchmark color and
                // medium font, giving "9% more "; with an override, only "9% " gets them here.
                textToDisplay.append("${removeMinusSign(percentage)}% ${getBenchmarkText(percentage)} ")
            } else {
                textToDisplay.append("${removeMinusSign(percentage)}% ")
            }

            textToDisplay.setSpan(valueTextColor, valueEndIndex, textToDisplay.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textToDisplay.setSpan(fontSpanMedium, positiveNegativeValueStartIndex, textToDisplay.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            if (textColorOverride != null) {
                // Adds the less/more word as its own bold segment in the override color, for
                // example "less " after "20% ".
                val textColor = ForegroundColorSpan(getColor(textColorOverride))
                val tabStartIndex = textToDisplay.length
                val tabEndIndex = textToDisplay.length
                textToDisplay.append("${getBenchmarkText(percentage)} ")

                textToDisplay.setSpan(fontSpanBold, tabEndIndex, textToDisplay.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textToDisplay.setSpan(textColor, tabStartIndex, textToDisplay.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // The label color is the override if given, otherwise the energy type's tab text
            // color, otherwise the primary text color.
            val textColor = ForegroundColorSpan(getColor(textColorOverride
                    ?: (energyType?.toUsageEnergyType()?.tabTextColor
                            ?: R.color.text_color_primary)))
            val textStartIndex = textToDisplay.length
            textToDisplay.append(getString(label))
            textToDisplay.setSpan(textColor, textStartIndex, textToDisplay.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Freezes the built text and spans into an immutable copy before it is shown.
            val description = SpannedString(textToDisplay)

            // The arrow points down for a decrease and up for zero or an increase.
            val arrowDrawable = if (percentage < 0) {
                getDrawable(R.drawable.ic_arrow_downward_black_24dp)
            } else {
                getDrawable(R.drawable.ic_arrow_upward_black_24dp)
            }

            arrowDrawable?.let { drawable ->
                val color = getBenchmarkTextColor(percentage, energyType)
                // SRC_ATOP tints the icon with the same color as the value text; if getDrawable
                // returns null, the previous image stays.
                drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                binding.compareArrow.setImageDrawable(drawable)
            }

            binding.compared.text = description
        }
    }

    /**
     * Uses toggleInvisible = true, so the view is gone when the percentage is 0
     */
    fun update(energyType: EnergyType?, percentageAmount: DecimalAmount, @StringRes label: Int) {
        // Passes no color override, so the less/more word uses the benchmark color.
        update(energyType, percentageAmount, label, true)
    }
}
