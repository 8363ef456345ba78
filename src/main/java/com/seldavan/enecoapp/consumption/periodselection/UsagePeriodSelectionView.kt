/*
 * Shows five radio buttons for choosing the time unit of the usage graph, coloured by the current
 * energy type. A user tap reaches the group listener in init, which stores the period, restyles
 * every button, notifies the listener and logs an analytics event. setSelection and update set
 * isRestoring around updateItems, because updateItems checks buttons itself and would otherwise
 * re-enter that listener. update must run once before any button can be styled, since it sets the
 * lateinit energy type.
 */
package com.seldavan.enecoapp.consumption.periodselection

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewUsageGraphPeriodselectionBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.eventParam
import com.seldavan.enecoapp.util.drawables.DrawableBuilders

class UsagePeriodSelectionView : RelativeLayout {

    val binding = ViewUsageGraphPeriodselectionBinding.inflate(context.layoutInflater, this)

    var listener: UsagePeriodSelector? = null

    init {
        // This runs before the change listener is attached, so the default check fires no
        // callback.
        binding.day.isChecked = true

        binding.group.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<RadioButton>(i)
            // Skips the button that became unchecked in a switch, and any change made by
            // updateItems during a restore.
            if (radioButton.isChecked && !isRestoring) {
                usagePeriod = UsagePeriod.getById(i)
                updateItems()
                listener?.selectedPeriod(usagePeriod)
                sendAnalytics()
            }
        }
    }

    private lateinit var usageEnergyType: UsageEnergyType

    /**
     * Builds a solid drawable in the given colour resource with 8 dp corners, used both for the
     * container and for the checked button.
     */
    private fun getRoundedCornerDrawable(@ColorRes color: Int) = DrawableBuilders.drawable(getColor(color)) {
        allCorners(8f.toDip(context))
    }

    private var usagePeriod: UsagePeriod = UsagePeriod.DAY

    private var isRestoring = false

    interface UsagePeriodSelector {
        fun selectedPeriod(period: UsagePeriod)
    }

    /**
     * Logs only when the view is hosted in a BaseActivity; other contexts send nothing.
     */
    private fun sendAnalytics() {
        (context as? BaseActivity)?.countEvent("usage_select_time_unit", bundleOf(
                "time_unit" to UsagePeriod.toInterval(usagePeriod).eventParam,
                "energy_type" to usageEnergyType.code))
    }

    constructor(context:Context, attrs: AttributeSet ? = null) : super(context, attrs)

    private fun updateItem(item: RadioButton, itemType: UsagePeriod) {
        val isSelected = itemType == usagePeriod
        item.background = DrawableBuilders.selector {
            checked = getRoundedCornerDrawable(R.color.period_selector_button)
        }
        item.isChecked = isSelected
        // Raises only the selected button above the others, which stay flat.
        item.elevation = if (isSelected) 6f else 0f
        item.setTextColor(item.getColor(when (isSelected) {
            true -> usageEnergyType.periodSelectorItemTextSelectedColor
            else -> usageEnergyType.periodSelectorItemTextColor
        }))
    }

    private fun updateItems() {
        updateItem(binding.hour, UsagePeriod.HOUR)
        updateItem(binding.day, UsagePeriod.DAY)
        updateItem(binding.week, UsagePeriod.WEEK)
        updateItem(binding.month, UsagePeriod.MONTH)
        updateItem(binding.year, UsagePeriod.YEAR)
    }

    fun setSelection(usagePeriod: UsagePeriod) {
        this.usagePeriod = usagePeriod
        isRestoring = true
        // Before update has set the energy type, only the period is stored, and the buttons are
        // styled on the next update call.
        if (::usageEnergyType.isInitialized) updateItems()
        isRestoring = false
    }

    fun update(energyType: UsageEnergyType) {
        usageEnergyType = energyType
        binding.containerView.background = getRoundedCornerDrawable(energyType.periodSelectorBackgroundColor)
        isRestoring = true
        updateItems()
        isRestoring = false
    }

}
