/*
 * Shows one saving advice card fed by a BreakdownAdvicesViewModel. Assigning the view model starts
 * two observers: one toggles visibility, the other stores the full advice list and the chosen
 * advice and then redraws. The more-info click hands back whatever list and advice were stored
 * last. visibleWhenAvailable can hide the card at any time.
 */
package com.seldavan.enecoapp.breakdown.savings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewSavingsWidgetBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import java.util.Locale

internal class SavingsWidget(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var moreInfoClicked: ((List<BreakdownAdvice>, BreakdownAdvice?) -> Unit)? = null

    private val binding: ViewSavingsWidgetBinding = ViewSavingsWidgetBinding.inflate(context.layoutInflater, this, true)

    private var advices: List<BreakdownAdvice> = emptyList()
    private var randomAdvice: BreakdownAdvice? = null

    /**
     * The context must be a LifecycleOwner, because both observers cast it to one.
     */
    var viewModel: BreakdownAdvicesViewModel? = null
        set(value) {
            field = value
            // Visible only when the view model allows it, visibleWhenAvailable is true and an
            // advice has already arrived.
            value?.advicesVisible?.observe(context as LifecycleOwner, { visible ->
                visibility = if (visible && visibleWhenAvailable && randomAdvice != null) View.VISIBLE else View.GONE
            })
            // Emits the full advice list paired with the advice to show
            value?.randomAdvice?.observe(context as LifecycleOwner, { pair ->
                advices = pair.first
                // Stored before update runs, so later visibility emissions and clicks see this
                // advice.
                randomAdvice = pair.second
                update(pair.second)
            })
        }

    var visibleWhenAvailable = true
        set(value) {
            field = value
            // This setter only hides the card; setting it back to true does not show it until the
            // next advice or visibility emission.
            if (visibility == View.VISIBLE && !value) {
                visibility = View.GONE
            }
        }

    init {
        // The lambda reads the fields at click time, so it always passes the latest list and
        // advice.
        binding.moreInfo.setOnClickListener { moreInfoClicked?.invoke(advices, randomAdvice) }
        binding.title.setTextColor(getColor(UsageEnergyType.TOTAL.tabTextColor))
    }

    private fun update(advice: BreakdownAdvice?) {
        visibility = if (advice != null && visibleWhenAvailable) View.VISIBLE else View.GONE
        if (advice != null) {
            binding.title.text = advice.title
                    ?.replaceFirstChar {
                        // Capitalises only the first character: "save energy" becomes "Save
                        // energy". A null title shows an empty string.
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                        else it.toString()
                    }
                    ?: ""
            binding.shortText.text = advice.shortText
        }
    }

    fun updateColors(energyType: UsageEnergyType) {
        binding.title.setTextColor(getColor(energyType.tabTextColor))
    }
}
