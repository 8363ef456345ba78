/*
 * Toggles between month (YEAR) and week (YEAR_BY_WEEK) breakdowns. Tapping a tab assigns
 * selectedPeriod, whose setter restyles both tabs and then calls selectedPeriodListener.
 */
package com.seldavan.enecoapp.breakdown.category.breakdownchart

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBreakdownDetailsPeriodSelectorBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

class BreakdownDetailsPeriodSelector constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * The default is a no-op, so the init assignment below notifies nobody; a listener set later
     * hears only later assignments.
     */
    var selectedPeriodListener: ((Period) -> Unit) = { }
    /**
     * The initializer writes the field directly; the setter runs on each later assignment, even of
     * the same value, so the listener can fire repeatedly.
     */
    var selectedPeriod = Period.YEAR
        set(value) {
            field = value
            selectPeriod(value)
        }

    private val binding = ViewBreakdownDetailsPeriodSelectorBinding.inflate(context.layoutInflater, this)

    init {
        // Must stay after binding is declared, because the setter styles views through binding and
        // would otherwise hit an uninitialized property.
        selectedPeriod = Period.YEAR
        binding.month.setOnClickListener { selectedPeriod = Period.YEAR }
        binding.week.setOnClickListener { selectedPeriod = Period.YEAR_BY_WEEK }
    }


    private fun selectPeriod(period: Period) {
        when (period) {
            Period.YEAR -> {
                styleSelected(binding.month)
                styleDeselected(binding.week)
            }
            Period.YEAR_BY_WEEK -> {
                styleSelected(binding.week)
                styleDeselected(binding.month)
            }
            // These periods leave both tabs' styles as they were, yet the listener below still
            // receives them.
            Period.DAY,
            Period.WEEK,
            Period.MONTH,
            Period.ALL_TIME,
            Period.DECADE -> Unit
        }
        selectedPeriodListener(period)
    }

    private fun styleSelected(textView: TextView) {
        textView.setTextAppearance(R.style.Breakdown_Detail_PeriodSelector_Text_Selected)
        textView.setTextColor(getColor(R.color.text_color_primary))
    }

    private fun styleDeselected(textView: TextView) {
        textView.setTextAppearance(R.style.Breakdown_Detail_PeriodSelector_Text_Deselected)
        textView.setTextColor(getColor(R.color.breakdown_details_period_selected))
    }
}
