package com.seldavan.enecoapp.breakdown.advice.viewmodel

import androidx.recyclerview.widget.RecyclerView

/**
 * Custom implementation of a [RecyclerView.ViewHolder] to show [BreakdownAdviceView].
 * @param itemView the view to put into this holder
 */
class BreakdownAdviceViewHolder(itemView: BreakdownAdviceView) : RecyclerView.ViewHolder(itemView) {
    /**
     * Kept typed as the custom view so binding can call update without a cast.
     */
    var adviceView: BreakdownAdviceView = itemView
}
