/*
 * Holds a moment row's binding, so the adapter can reach its views directly.
 */
package com.seldavan.enecoapp.mitanex.details

import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.databinding.ViewMitaNexHistoryMomentItemBinding

class MitaNexDetailsHistoryMomentViewHolder(
  val binding: ViewMitaNexHistoryMomentItemBinding
) : RecyclerView.ViewHolder(binding.root)
