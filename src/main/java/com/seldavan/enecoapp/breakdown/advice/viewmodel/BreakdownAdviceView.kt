package com.seldavan.enecoapp.breakdown.advice.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.databinding.ViewBreakdownAdviceBinding
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.ui.extensions.token.resId
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import java.util.Locale

/**
 * Custom implementation of a [ScrollView] that displays the breakdown tip according to the given [viewModel].
 * @property context the context for this view.
 * @property attributeSet optional attributes set for this view.
 * @property viewModel [BreakdownAdvicesViewModel] used to handle feedback on tips.
 */
class BreakdownAdviceView(
    context: Context,
    attributeSet: AttributeSet? = null,
    private val viewModel: BreakdownAdvicesViewModel
) : ScrollView(context, attributeSet) {

    /**
     * Inflating with this view as parent attaches the layout directly as the scroll view's child.
     */
    private val binding = ViewBreakdownAdviceBinding.inflate(context.layoutInflater, this)

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // The selector draws the same 18dp rounded shape in both states; only the fill color
        // changes when pressed.
        binding.toContentPage.background = DrawableBuilders.selector {
            normal = DrawableBuilders.drawable(getColor(R.color.more_info_advice_content_button)) {
                allCorners(18f.toDip(context))
            }

            pressed = DrawableBuilders.drawable(getColor(R.color.more_info_advice_content_button_pressed)) {
                allCorners(18f.toDip(context))
            }
        }
    }

    /**
     * Pivot is the centre of the thumbs-down button, and both thumbs reuse this set, so it only
     * fits a button of the same size.
     */
    private fun createScaleAndFadeOutAnimation(): AnimationSet {
        val scale = ScaleAnimation(
            1f,
            25f,
            1f,
            25f,
            binding.negative.width / 2f,
            binding.negative.height / 2f
        ).apply {
            // Scale and fade both accelerate over 275 ms; with the set's shared interpolator flag,
            // they grow from 1x to 25x while fading to invisible.
            interpolator = AccelerateInterpolator()
            duration = 275
        }
        val fade = AlphaAnimation(1f, 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 275
        }

        // True makes the set apply one interpolator to both children.
        return AnimationSet(true).apply {
            addAnimation(scale)
            addAnimation(fade)
        }
    }

    /**
     * Method used to update the view based on previously set or passed variables.
     * @param breakdownAdvice that will be displayed.
     */
    fun update(breakdownAdvice: BreakdownAdvice) {
        // The button is shown only when the advice has link text; otherwise it is hidden.
        binding.toContentPage.isVisible = breakdownAdvice.linkText != null
        breakdownAdvice.linkText?.let {
            binding.toContentPage.isVisible = true
            binding.contentButton.text = it
        }
        // With a null link URL the button stays clickable but does nothing.
        binding.toContentPage.setOnClickListener {
            breakdownAdvice.linkUrl?.let { linkUrl ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
            }
        }

        // Image names are lowercased with a root locale so resource lookup does not depend on the
        // device language; missing or unknown names leave no image.
        binding.image.setImageDrawable(null)
        breakdownAdvice.imageName?.lowercase(Locale.ROOT)?.let {
            Image(it).resId(context)?.also { resId ->
                binding.image.setImageResource(resId)
            }
        }

        binding.title.text = breakdownAdvice.title

        binding.longText.text = breakdownAdvice.longText

        // Null usefulAdvice means no feedback yet, so both thumbs show outlined.
        when (breakdownAdvice.usefulAdvice) {
            true -> {
                binding.positive.setImageDrawable(getDrawable(R.drawable.ic_thumb_up_filled))
                binding.negative.setImageDrawable(getDrawable(R.drawable.ic_thumb_down))
            }
            false -> {
                binding.positive.setImageDrawable(getDrawable(R.drawable.ic_thumb_up))
                binding.negative.setImageDrawable(getDrawable(R.drawable.ic_thumb_down_filled))
            }
            else -> {
                binding.positive.setImageDrawable(getDrawable(R.drawable.ic_thumb_up))
                binding.negative.setImageDrawable(getDrawable(R.drawable.ic_thumb_down))
            }
        }

        // Listeners are set after layout so the negative button's width and height used for the
        // animation pivot are measured, not zero.
        post {
            binding.negative.setOnClickListener {
                viewModel.saveNegativeAdvice(breakdownAdvice.id)
                binding.negative.startAnimation(createScaleAndFadeOutAnimation())
            }
            binding.positive.setOnClickListener {
                viewModel.savePositiveAdvice(breakdownAdvice.id)
                binding.positive.startAnimation(createScaleAndFadeOutAnimation())
            }
        }
    }
}
