/*
 * Shows a fixed list of breakdown advices in a RecyclerView: each holder wraps its own
 * BreakdownAdviceView tied to the shared view model, and binding passes that view the advice at
 * the holder's position.
 */
package com.seldavan.enecoapp.breakdown.advice.viewmodel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice

/**
 * Adapter to show the breakdown tips.
 * @param advices to show.
 * @param viewModel shared [BreakdownAdvicesViewModel]
 */
class BreakdownAdviceAdapter(
    private val advices: List<BreakdownAdvice>,
    private val viewModel: BreakdownAdvicesViewModel
) : RecyclerView.Adapter<BreakdownAdviceViewHolder>() {

    /**
     * Every view gets the same view model, so thumb taps on any page report feedback to one place.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BreakdownAdviceViewHolder(
        itemView = BreakdownAdviceView(
            context = parent.context,
            viewModel = viewModel
        )
    )

    override fun getItemCount() = advices.size

    override fun onBindViewHolder(holder: BreakdownAdviceViewHolder, position: Int) {
        // update resets the texts, image, thumb icons and click handlers each time, so a recycled
        // view doesn't keep content from its previous advice.
        holder.adviceView.update(breakdownAdvice = advices[position])
    }
}
