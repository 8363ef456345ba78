/*
 * Shows a fixed list of history moments as rows with day, time, usage and an icon button. Tapping
 * the button on a row whose moment has tooltip text opens a balloon below that button. Rows
 * without tooltip text get no click handler. The adapter takes the list when it is built and never
 * changes it.
 */
package com.seldavan.enecoapp.mitanex.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMitaNexHistoryMomentItemBinding
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

class MitaNexDetailsHistoryMomentAdapter(val items: List<MitaNexHistoryCommonViewModel.Output.Moment>) : RecyclerView.Adapter<MitaNexDetailsHistoryMomentViewHolder>() {

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: MitaNexDetailsHistoryMomentViewHolder, position: Int) {
    val data = items[position]
    val binding = holder.binding
    with(binding) {
      day.text = data.date
      time.text = data.time
      usage.text = data.usage
      // The moment's icon is turned into a drawable using the row's own context.
      editButton.setImageDrawable(data.toolTipIcon.drawable(root.context))
      // Only moments with a tooltip get a click listener; a recycled holder drops the listener of
      // the row it showed before.
      editButton.setOnClickListener(null)
      data.toolTip?.let { tooltip ->
        editButton.setOnClickListener { showTooltip(root.context, tooltip, editButton) }
      }
    }
  }

  /**
   * Each tap builds a new balloon. The tooltip text goes into the balloon's title view after the
   * balloon is shown, with leading and trailing whitespace trimmed.
   */
  private fun showTooltip(context: Context, tooltip: String, alignView: View) {
    val balloon = Balloon.Builder(context).apply {
      setLayout(com.seldavan.enecoapp.R.layout.view_boilercomfort_maintenance_tooltip)
      setBackgroundDrawableResource(com.seldavan.enecoapp.R.drawable.background_boilercomfort_maintenance_tooltip)
      setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
      setArrowColor(ContextCompat.getColor(context, R.color.seldavan_zwart))
      setMarginLeft(16)
      setMarginRight(16)
      // A width ratio of 1 lets the balloon span the screen width, less the 16-unit margins on
      // each side.
      setWidthRatio(1f)
    }.build()
    balloon.showAlignBottom(alignView)
    balloon.getContentView().findViewById<TextView>(com.seldavan.enecoapp.R.id.title).text = tooltip.trim()
  }

  /**
   * Rows are inflated without being attached to the parent, because RecyclerView attaches them
   * itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MitaNexDetailsHistoryMomentViewHolder = MitaNexDetailsHistoryMomentViewHolder(
    ViewMitaNexHistoryMomentItemBinding.inflate(parent.context.layoutInflater, parent, false)
  )
}
