/*
 * A card that shows the next moment through data binding. Its edit button opens a Balloon tooltip
 * with the moment's tooltip text. setupView rebinds the data, icon, card colour and click listener
 * each time, so it can be called again for a new moment.
 */
package com.seldavan.enecoapp.mitanex.dashboard.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMitaNexNextMomentBinding
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

class MitaNexNextMomentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewMitaNexNextMomentBinding =
        ViewMitaNexNextMomentBinding.inflate(context.layoutInflater, this, true)

    init {
        // Lets the card and its elevation shadow draw past this view's padding and bounds.
        clipToPadding = false
        clipChildren = false

        // Copies this view's elevation as it stands at construction, after the parent constructor
        // has read the attributes.
        binding.card.elevation = elevation

        if(isInEditMode) {
            // Only in the layout editor, where a second layout is inflated into this view for
            // preview.
            LayoutInflater.from(context).inflate(R.layout.view_happy_power_next_moment, this, true)
        }
    }

    /**
     * When the moment has no tooltip text, any listener from an earlier setupView call is cleared
     * and no new one is set.
     */
    private fun setOnClickListeners(nextMoment: MitaNexMoment) {
        binding.editButton.setOnClickListener(null)
        nextMoment.toolTip?.let { text ->
            binding.editButton.setOnClickListener { showTooltip(text) }
        }
    }

    private fun showTooltip(text: String) {
        val tooltip = Balloon.Builder(context).apply {
            // The view's context must be a LifecycleOwner, such as an activity, or this cast
            // throws.
            setLifecycleOwner(context as LifecycleOwner)
            setLayout(R.layout.view_boilercomfort_maintenance_tooltip)
            setBackgroundDrawableResource(R.drawable.background_boilercomfort_maintenance_tooltip)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowColor(ContextCompat.getColor(context, R.color.seldavan_zwart))
            setMarginLeft(16)
            setMarginRight(16)
            setWidthRatio(1f)
        }.build()

        // The tooltip is shown first and its text is filled in afterwards, so the content view
        // must contain a TextView with id title.
        tooltip.showAlignBottom(binding.editButton)

        with(tooltip.getContentView()) {
            findViewById<TextView>(R.id.title).text = text.trim()
        }
    }

    fun setupView(nextMoment: MitaNexMoment) {
        binding.nextMoment = nextMoment
        binding.editButton.setImageDrawable(nextMoment.toolTipIcon.drawable(context))
        binding.card.setCardBackgroundColor(nextMoment.cardBackgroundColor.getColor())
        setOnClickListeners(nextMoment)
    }
}
