/*
 * Shows each history item as a row with its title, usage and a nested list of moments that the
 * user can expand or collapse by tapping the row. A row starts open or closed according to
 * item.isExpanded. After that, each tap checks whether the moments list is currently visible to
 * decide which way to toggle. Opening a row animates the chevron and the list together and passes
 * the item to onViewExpanded. Closing a row calls nothing.
 */
package com.seldavan.enecoapp.mitanex.details.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.common.extensions.collapseWithSlideAnimation
import com.seldavan.enecoapp.common.extensions.expandWithSlideAnimation
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMitaNexHistoryItemBinding
import com.seldavan.enecoapp.mitanex.details.MitaNexDetailsHistoryMomentAdapter
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel

class MitaNexDetailsHistoryAdapter(
    val items: List<MitaNexHistoryCommonViewModel.Output.Item>,
    val onViewExpanded: (MitaNexHistoryCommonViewModel.Output.Item) -> Unit,
) : RecyclerView.Adapter<MitaNexDetailsHistoryViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: MitaNexDetailsHistoryViewHolder,
        position: Int
    ) {
        val item = items[position]
        val binding = holder.binding

        binding.title.text = item.title
        binding.usage.text = item.usage

        // A new moment adapter is built on every bind, so a recycled row never shows moments left
        // over from a previous item.
        binding.momentsList.adapter = MitaNexDetailsHistoryMomentAdapter(item.moments)

        // Initial state: an expanded item shows its moments with the chevron turned 180 degrees,
        // while a collapsed item hides them and resets the chevron to 0.
        binding.momentsList.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        binding.collapseChevron.rotation = if (item.isExpanded) 180F else 0F

        // Toggles the moments list and rotates the chevron accordingly
        binding.itemHolder.setOnClickListener {
            // The check uses the list's current visibility, not item.isExpanded, so it reflects
            // any taps made since the row was bound.
            if (binding.momentsList.visibility == View.VISIBLE) {
                binding.collapseChevron.animate().setDuration(ANIMATION_DURATION).rotation(0F)
                binding.momentsList.collapseWithSlideAnimation(ANIMATION_DURATION)
            } else {
                binding.collapseChevron.animate().setDuration(ANIMATION_DURATION).rotation(180F)
                binding.momentsList.expandWithSlideAnimation(ANIMATION_DURATION)
                // Only expanding reports back to the caller.
                onViewExpanded(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MitaNexDetailsHistoryViewHolder {
        val inflater = parent.context.layoutInflater
        val binding = ViewMitaNexHistoryItemBinding.inflate(inflater, parent, false)

        return MitaNexDetailsHistoryViewHolder(binding)
    }

    companion object {
        /**
         * Used both by the chevron rotation, in milliseconds, and by the slide animations of the
         * list.
         */
        private const val ANIMATION_DURATION = 200L
    }
}
