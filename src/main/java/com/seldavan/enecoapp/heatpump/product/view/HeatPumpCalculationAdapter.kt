/*
 * Shows the rows of a heat pump offer's details in a RecyclerView, one
 * ListItemHeatPumpCalculationBinding per item. onCreateViewHolder inflates the binding, and
 * onBindViewHolder hands the item at that position to ViewHolder.setItem, which fills the binding
 * and wires the info button. When an item has a tooltip, a tap on the info button sends the
 * tooltip's optional event and opens a Balloon below the button with the tooltip text.
 */
package com.seldavan.enecoapp.heatpump.product.view


import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ListItemHeatPumpCalculationBinding
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import androidx.core.content.ContextCompat

internal class HeatPumpCalculationAdapter(
    private val items: List<HeatPumpProductCommonViewModel.Output.Offer.Details.Item>
) : RecyclerView.Adapter<HeatPumpCalculationAdapter.ViewHolder>() {

    /**
     * The id is the item's hash code widened to Long, so equal items get the same id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setItem(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = parent.context.layoutInflater
        val binding = ListItemHeatPumpCalculationBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    internal class ViewHolder(private val binding: ListItemHeatPumpCalculationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setItem(item: HeatPumpProductCommonViewModel.Output.Offer.Details.Item) {
            binding.viewModel = item
            binding.theme = colorDefinition
            // Applies the new variables to the views now rather than on the next frame, so a
            // recycled holder does not briefly show the old row.
            binding.executePendingBindings()

            // Holders are reused, so the old listener is cleared first; without this an item with
            // no tooltip would keep the previous item's tooltip.
            binding.itemInfo.setOnClickListener(null)
            item.tooltip?.let { tooltip ->
                binding.itemInfo.setOnClickListener { view: View -> onTooltipClick(tooltip, view) }
            }
        }

        private fun onTooltipClick(tooltip: HeatPumpProductCommonViewModel.Output.Offer.Details.Tooltip, view: View) {
            tooltip.event?.let(::sendEvent)

            showTooltip(view, tooltip.text)
        }

        private fun showTooltip(parent: View, text: String) {
            // The view's context must be a LifecycleOwner, or the cast throws ClassCastException;
            // the Balloon is tied to that lifecycle.
            val tooltip = Balloon.Builder(parent.context)
                .setLifecycleOwner(parent.context as LifecycleOwner)
                .setLayout(R.layout.view_boilercomfort_maintenance_tooltip)
                .setBackgroundDrawableResource(R.drawable.background_boilercomfort_maintenance_tooltip)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowColor(ContextCompat.getColor(parent.context, R.color.seldavan_zwart))
                .setMarginLeft(HORIZONTAL_TOOLTIP_MARGIN_SEEKBAR)
                .setMarginRight(HORIZONTAL_TOOLTIP_MARGIN_SEEKBAR)
                .setWidthRatio(1f)
                .build()

            tooltip.showAlignBottom(parent)

            // The text goes into the tooltip's content view after it is shown, with leading and
            // trailing whitespace trimmed.
            tooltip.getContentView().findViewById<TextView>(R.id.title).text =
                text.trim().toString()
        }

        companion object {
            private const val HORIZONTAL_TOOLTIP_MARGIN_SEEKBAR = 16
        }
    }
}
