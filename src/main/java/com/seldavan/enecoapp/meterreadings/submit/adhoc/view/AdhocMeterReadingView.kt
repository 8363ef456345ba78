/*
 * Shows one counter's meter reading as a left-padded whole-number input and, when the counter has
 * fractions, a right-padded fraction input, switching between a stepper layout with plus and minus
 * buttons and a two-field layout. The companion's create builds the view and calls update. Update
 * switches the layout, stores the counter type and page, creates the value and fraction text
 * watchers, fills both inputs from the recorded values, and only then registers the watchers. The
 * wholePart and fractionPart setters write text into the inputs and re-pad them. The stepper
 * buttons go through wholePart and report an analytics event, and the watchers are removed on
 * detach.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc.view

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getFont
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.isSmallScreen
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.views.InputType
import com.seldavan.enecoapp.common.views.PadDirection
import com.seldavan.enecoapp.common.views.PadSpec
import com.seldavan.enecoapp.common.views.PaddedEditText
import com.seldavan.enecoapp.databinding.ViewAdhocMeterReadingViewBinding
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.meterreadings.common.MeterReadingView
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.FractionTextWatcher
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.ValueTextWatcher
import com.seldavan.enecoapp.shared.common.domain.string
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.spannable.CustomTypeFaceSpan
import com.seldavan.enecoapp.util.spannable.LetterSpacingSpan

/**
 * View that shows and edits the meter reading of a single counter, with plus and minus buttons
 * and an optional fractions input.
 */
class AdhocMeterReadingView(context: Context) : ConstraintLayout(context, null), MeterReadingView {

    /**
     * Sent through onAnalyticsEvent on each stepper press; productType is the counter's energy
     * type, or null when counterType or any link in its chain is null.
     */
    sealed class AnalyticsEvent(val productType: EnergyType?) {
        class Plus(productType: EnergyType?) : AnalyticsEvent(productType)
        class Minus(productType: EnergyType?) : AnalyticsEvent(productType)
    }

    companion object {
        /**
         * Update runs before the layout params are set; the returned view fills its parent's
         * width, wraps its height and carries the page bottom margin.
         */
        fun create(context: Context, type: CounterType, page: Page.ReadingPage): AdhocMeterReadingView {
            val view = AdhocMeterReadingView(context)
            view.update(type, page)
            return view.apply {
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = view.resources.getDimensionPixelSize(R.dimen.meterreading_page_margin_bottom)
                }
            }
        }
    }

    /**
     * Inflated with this view as the parent, so the bound views are children of this layout.
     */
    private val binding = ViewAdhocMeterReadingViewBinding.inflate(context.layoutInflater, this)
    /**
     * The representation of the previous and current value
     */
    private var counterType: CounterType? = null
    /**
     * The watcher instances are kept so that onDetachedFromWindow can remove exactly the ones that
     * update added.
     */
    private var textWatcher: ValueTextWatcher? = null
    private var fractionsTextWatcher: FractionTextWatcher? = null
    private var page: Page.ReadingPage? = null
    /**
     * Set by the owner; while it is null, stepper presses are not reported.
     */
    var onAnalyticsEvent: ((AnalyticsEvent) -> Unit)? = null

    init {
        // An empty input counts as 0 and results below zero are clamped, so "12" becomes "11" and
        // "0" stays "0"; assigning wholePart also re-pads the field.
        binding.minus.onIncDecPressClicked = {
            val text = binding.paddedEditText.text
            val wholePart = (if (text.isEmpty()) 0 else text.toInt()) - 1
            this.wholePart = if (wholePart < 0) "0" else wholePart.toString()
            this@AdhocMeterReadingView.onAnalyticsEvent?.invoke(AnalyticsEvent.Minus(this.counterType?.counter?.counterTypeEnum?.energyType))
        }
        // An empty input counts as 0, so the first press gives "1", and "12" becomes "13".
        binding.plus.onIncDecPressClicked = {
            val text = binding.paddedEditText.text
            val wholePart = (if (text.isEmpty()) 0 else text.toInt()) + 1
            this.wholePart = wholePart.toString()
            this@AdhocMeterReadingView.onAnalyticsEvent?.invoke(AnalyticsEvent.Plus(this.counterType?.counter?.counterTypeEnum?.energyType))
        }
        // Every digit and unit text shares one size, which is smaller on small screens.
        val fontSize = if (isSmallScreen()) 14f else 18f
        binding.paddedEditText.leftPadView.textSize = fontSize
        binding.paddedEditText.valueView.textSize = fontSize
        binding.fractions.valueView.textSize = fontSize
        binding.fractions.rightPadView.textSize = fontSize
        binding.denotation.textSize = fontSize
        binding.denotationFractions.textSize = fontSize

        // Only the outer corners are rounded, by 5 dp converted to pixels: the left corners on
        // minus and the right corners on plus, so the pair frames the input between them.
        binding.minus.background = DrawableBuilders.drawable(getColor(R.color.panel_bg)) {
            topLeft = 5f.toDip(context)
            bottomLeft = 5f.toDip(context)
        }
        binding.plus.background = DrawableBuilders.drawable(getColor(R.color.panel_bg)) {
            topRight = 5f.toDip(context)
            bottomRight = 5f.toDip(context)
        }
    }

    /**
     * The setter writes the text and then pads the unused positions with zeros according to
     * padSpec. The initial "" does not run the setter.
     */
    private var fractionPart: String = ""
        set(value) {
            field = value
            binding.fractions.text = fractionPart
            binding.fractions.padRemainingPositionsToZero(fractionPart)
        }

    /**
     * Padding depends on the padSpec that updateType sets before it assigns this property.
     */
    private var wholePart: String = ""
        set(value) {
            field = value
            binding.paddedEditText.text = wholePart
            binding.paddedEditText.padRemainingPositionsToZero(wholePart)
        }

    /**
     * The pad specs are set first, so the later wholePart and fractionPart assignments pad against
     * this counter's positions and scale.
     */
    private fun updateType(type: CounterType) {
        val inputType = InputType.ADHOC
        // Whole digits are padded on the left up to counter.positions.
        binding.paddedEditText.padSpec = PadSpec(type.counter.positions, PadDirection.LEFT, inputType)
        // Fraction digits are padded on the right up to the decimal scale, so "5" with scale 3
        // displays as 500.
        binding.fractions.padSpec = (
            PadSpec(
                type.counter.decimalValue.scale, PadDirection.RIGHT, inputType
            )
        )
        // The stepper layout's unit label is a grey, letter-spaced ",xx " placeholder followed by
        // the unit in the bold font.
        binding.denotation.text = buildSpannedString {
            inSpans(
                    ForegroundColorSpan(getColor(R.color.secondary_body_text_color)), LetterSpacingSpan(0.15f)
            ) {
                append(",xx ")
            }

            inSpans(
                    ForegroundColorSpan(getColor(R.color.text_color_primary)), CustomTypeFaceSpan(getFont(R.font.secondary_app_font_bold))
            ) {
                append(type.counter.createDenotationTypeEnum().string())
            }
        }
        // The fractions layout shows only the unit, because the comma and fraction field are real
        // views there.
        binding.denotationFractions.text = type.counter.createDenotationTypeEnum().string()

        binding.title.text = type.label
        binding.icon.setImageDrawable(type.icon.drawable(context))
        binding.previousMeasurement.text = type.previousRecordingLabel
        // Missing recorded values leave the inputs empty before padding.
        wholePart = type.recordedWhole?.toString() ?: ""
        fractionPart = type.recordedFractions ?: ""

    }

    /**
     * When true, the stepper, separators and inline unit are hidden and the fraction field, comma
     * and separate unit are shown. The card background then moves from the shared container onto
     * each field.
     */
    private fun useFractions(useFractions: Boolean) {
        binding.minus.visibility = if (useFractions) View.GONE else View.VISIBLE
        binding.plus.visibility = if (useFractions) View.GONE else View.VISIBLE
        binding.startSeparator.visibility = if (useFractions) View.GONE else View.VISIBLE
        binding.endSeparator.visibility = if (useFractions) View.GONE else View.VISIBLE
        binding.denotation.visibility = if (useFractions) View.GONE else View.VISIBLE
        binding.denotationFractions.visibility = if (useFractions) View.VISIBLE else View.GONE
        binding.fractions.visibility = if (useFractions) View.VISIBLE else View.GONE
        binding.comma.visibility = if (useFractions) View.VISIBLE else View.GONE

        // A resource id of 0 clears the background.
        binding.inputView.setBackgroundResource(if (useFractions) 0 else R.drawable.card_elevated_medium_white)

        binding.paddedEditText.useBackground = !useFractions
        binding.paddedEditText.setBackgroundResource(if (useFractions) R.drawable.card_elevated_medium_white else 0)
        binding.fractions.setBackgroundResource(if (useFractions) R.drawable.card_elevated_medium_white else 0)
        binding.fractions.useBackground = !useFractions
        binding.denotationFractions.setBackgroundResource(if (useFractions) R.drawable.card_elevated_medium_white else 0)
    }

    override val fractionsText: PaddedEditText get() = binding.fractions
    override val paddedtext: PaddedEditText get() = binding.paddedEditText

    /**
     * Removes the watchers that update registered.
     */
    override fun onDetachedFromWindow() {
        binding.paddedEditText.valueView.removeTextChangedListener(textWatcher)
        binding.fractions.valueView.removeTextChangedListener(
                fractionsTextWatcher
        )
        super.onDetachedFromWindow()
    }

    /**
     * Re-pads the fraction field for the given text without setting it.
     */
    override fun styleFractions(text: String) {
        binding.fractions.padRemainingPositionsToZero(text)
    }

    /**
     * Re-pads the whole-number field for the given text without setting it.
     */
    override fun styleRecordedValue(text: String) {
        binding.paddedEditText.padRemainingPositionsToZero(text)
    }

    /**
     * Updates the view with the given [type] and [page] and attaches new text watchers to the inputs.
     */
    fun update(type: CounterType, page: Page.ReadingPage) {
        // This order matters: updateType fills the inputs before the new watchers are added, so
        // the initial values do not reach them.
        useFractions(type.hasFractions())
        this.counterType = type
        this.page = page
        textWatcher = ValueTextWatcher(this, type)
        fractionsTextWatcher = FractionTextWatcher(
                this, type
        )
        updateType(type)

        // The watchers are registered last, after the inputs already hold the recorded values.
        textWatcher?.let { binding.paddedEditText.valueView.addTextChangedListener(it) }
        fractionsTextWatcher?.let { binding.fractions.valueView.addTextChangedListener(it) }
    }
}
