/*
 * Card that shows a heat pump offer's calculation details in a non-scrolling list and folds open
 * and shut. setData binds the details and gives the list a new HeatPumpCalculationAdapter. A tap
 * on the toggle flips the toggle image and animates the card's layout height between the collapsed
 * height and the full measured content height, hiding the fade overlay while open. The expanded
 * flag has to stay in step with both animators, since onToggleClick picks start or reverse from
 * it.
 */
package com.seldavan.enecoapp.heatpump.product.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewHeatPompProductCalculatorBinding
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel
import com.google.android.material.card.MaterialCardView

internal class HeatPumpCalculationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialCardView(context, attrs) {

    private val moreGradient: GradientDrawable
    private val collapsedHeight = 260f.toDip(context)
    private val binding: ViewHeatPompProductCalculatorBinding
    private val animator: ObjectAnimator
    /**
     * Created on the first toggle, when the view has a width to measure with; its end height is
     * fixed then, so later content changes do not alter the open height.
     */
    private val expandAnimator by lazy { createExpandAnimator() }
    private var expanded = false


    init {
        binding = ViewHeatPompProductCalculatorBinding.inflate(context.layoutInflater, this, true)
        // Fades from transparent white into the info box background.
        moreGradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0x00FFFFFF, colorDefinition.infoBoxBackground().getColor()))
        // Turns the toggle image 180 degrees about its x axis in 300 ms; reverse turns it back.
        animator = ObjectAnimator.ofFloat(binding.toggleImage, "rotationX", 0f, 180f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Vertical scrolling is switched off, so the list does not scroll inside the card and how
        // much of it shows depends on the card's height.
        binding.heatPompDetailsList.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }

        binding.heatPompDetailsList.setHasFixedSize(true)
        binding.heatPompDetailsList.isNestedScrollingEnabled = false

        binding.heatPumpFade.background = moreGradient

        binding.toggle.setOnClickListener { onToggleClick(it) }
    }

    fun setData(data: HeatPumpProductCommonViewModel.Output.Offer.Details) {
        binding.model = data
        binding.heatPompDetailsList.adapter = HeatPumpCalculationAdapter(data.items)

    }

    /**
     * Each frame writes the animated value, running from the collapsed height up to the measured
     * full height, into the card's layout height and asks for a new layout.
     */
    private fun createExpandAnimator() = ValueAnimator.ofInt(collapsedHeight, measuredContentHeight).apply {
        addUpdateListener { animator ->
            layoutParams.height = animator.animatedValue as Int
            requestLayout()
        }
    }

    /**
     * Measures at exactly the current width with no height limit, so measuredHeight is the height
     * the content wants.
     */
    private val measuredContentHeight: Int get() {
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return measuredHeight
    }

    private fun onToggleClick(view: View) {
        // When open, both animators run backwards to the collapsed state and the fade returns;
        // when closed, they run forwards, the fade is hidden, and the fold-out event is sent, so
        // it fires only on opening.
        if (expanded) {
            animator.reverse()
            expandAnimator.reverse()
            binding.heatPumpFade.visibility = View.VISIBLE
        } else {
            animator.start()
            expandAnimator.start()
            binding.heatPumpFade.visibility = View.GONE
            sendEvent("Heatpump_pdp_YourOverview_foldout")
        }

        expanded = !expanded

        requestLayout()
    }
}

/**
 * A null details object leaves the view as it is.
 */
internal fun setUiState(view: HeatPumpCalculationView, data: HeatPumpProductCommonViewModel.Output.Offer.Details?) {
    data?.let(view::setData)
}
