/*
 * Lists breakdown categories and highlights a top consumer, all driven by a BreakdownViewModel.
 * setViewModel hands the view model to the loader and the data binding. It then observes three
 * streams: category entries, loading state and the top consumer. The click callback is forwarded
 * to the category list and also used for the top consumer card.
 */
package com.seldavan.enecoapp.breakdown.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.databinding.ViewBreakdownCategoriesBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry

internal class BreakdownCategories(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * The default no-op is never forwarded, because the initialiser skips the setter. The category
     * list gets a listener only once one is assigned.
     */
    var onBreakdownClickListener: ((BreakdownEntry) -> Unit) = { }
        set(value) {
            field = value
            binding.categories.onBreakdownClickListener = value
        }

    private val binding = ViewBreakdownCategoriesBinding.inflate(context.layoutInflater, this, true)

    init {
        // In dark theme the top consumer card gets an 8 margin on each side. The params are
        // assigned back so the change takes effect.
        if (context.isDarkTheme()) {
            (binding.topConsumer.layoutParams as RelativeLayout.LayoutParams).apply {
                marginStart = 8f.toDip(context)
                marginEnd = 8f.toDip(context)
            }.let { binding.topConsumer.layoutParams = it }
        }
    }

    fun setViewModel(viewModel: BreakdownViewModel, lifecycleOwner: LifecycleOwner) {
        binding.breakdownLoader.setViewModel(viewModel, lifecycleOwner)
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        // Arriving entries always hide the loader and show the list, even if the loading flag has
        // not yet turned false.
        viewModel.breakdownsWithoutTopConsumer.observe(lifecycleOwner, { breakdownEntries ->
            binding.breakdownLoader.visibility = View.GONE
            binding.categories.visibility = View.VISIBLE

            binding.categories.breakdowns = breakdownEntries
        })

        // The loader and the list are always in opposite visibility states while this flag drives
        // them.
        viewModel.breakDownLoader.observe(lifecycleOwner, { loading ->
            binding.breakdownLoader.visibility = if (loading) View.VISIBLE else View.GONE
            binding.categories.visibility = if (!loading) View.VISIBLE else View.GONE
        })

        viewModel.topConsumer.observe(lifecycleOwner, { topConsumer ->
            binding.topConsumer.entry = topConsumer
            // The click listener is replaced on each emission, so it always reports the latest top
            // consumer.
            binding.topConsumer.setOnClickListener { onBreakdownClickListener(topConsumer) }

            // With no energy type, the group text keeps its previous colour.
            topConsumer.energyType?.let { energyType ->
                binding.groupText.setTextColor(getColor(energyType.toUsageEnergyType().tabTextColor))
            }
        })
    }

    /**
     * Takes a Boolean, so it is an overload rather than an override of View.setVisibility(Int).
     */
    fun setVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
