/*
 * Holds the inflated history row binding so the adapter can reach its views when binding.
 */
package com.seldavan.enecoapp.mitanex.details.adapters

import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.databinding.ViewMitaNexHistoryItemBinding

class MitaNexDetailsHistoryViewHolder(val binding: ViewMitaNexHistoryItemBinding) :
    RecyclerView.ViewHolder(binding.root)
