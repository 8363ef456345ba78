/*
 * Shows one counter of an official meter reading as an editable whole-number field with an
 * optional fractions field, styled as valid, in error, or valid with a deviation reason summary.
 * update, which create also calls, binds a CounterType and a ReadingPage, registers one property
 * callback on both, and attaches ValueTextWatcher and FractionTextWatcher. Those watchers call
 * back through MeterReadingView into styleRecordedValue, styleFractions and the exposed fields.
 * Validity changes on either model run updateView, which picks a state from ct.validate(false) and
 * the page's deviation reason. errorState carries the error look across restyles while the user
 * types, and onDetachedFromWindow undoes every registration made in update.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.view.reading

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.databinding.Observable

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.doIfNotNull
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.views.InputType
import com.seldavan.enecoapp.common.views.PadDirection
import com.seldavan.enecoapp.common.views.PadSpec
import com.seldavan.enecoapp.common.views.PaddedEditText
import com.seldavan.enecoapp.databinding.ViewMeterReadingViewBinding
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.meterreadings.common.MeterReadingView
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.common.Page.ReadingPage
import com.seldavan.enecoapp.meterreadings.common.TypeValidationEnum
import com.seldavan.enecoapp.shared.common.domain.string

/**
 * editReasonListener is handed to the deviation summary view, and onErrorShown receives an error
 * message each time a different one is put on screen.
 */
class OfficialMeterReadingView(context: Context,
                               private val editReasonListener: (ReadingPage) -> Unit,
                               private val onErrorShown: (String) -> Unit)
    : FrameLayout(context, null), MeterReadingView {

    /**
     * Holds the last value pushed in through setRecordedInput, not what the user has typed since
     * then.
     */
    private var recordedInput: String = ""
    private val binding = ViewMeterReadingViewBinding.inflate(context.layoutInflater, this)
    /**
     * These stay null until update runs, and updateView does nothing while counterType or page is
     * null.
     */
    private var counterType: CounterType? = null
    private var page: ReadingPage? = null
    private var textWatcher: ValueTextWatcher? = null
    private var fractionsTextWatcher: FractionTextWatcher? = null

    companion object {
        /**
         * Builds the view and binds it in one call, so callers get a view whose models, watchers
         * and styling are already set.
         */
        fun create(context: Context, type: CounterType, page: ReadingPage, editReasonListener: (ReadingPage) -> Unit, onErrorShown: (String) -> Unit): OfficialMeterReadingView {
            return OfficialMeterReadingView(context, editReasonListener, onErrorShown).apply {
                update(type, page)
            }
        }
    }

    /**
     * A single instance is kept so that the same reference can be removed from both models in
     * onDetachedFromWindow.
     */
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Both bound objects share this one callback: the type's validity, and the page's
            // validity (set by Page.validate) or its deviation reason, trigger a restyle.
            if ((sender is CounterType && propertyId == CounterType.PROPERTY_IS_VALID) ||
                (sender is ReadingPage && (propertyId == Page.FIELD_IS_VALID || propertyId == Page.FIELD_DEVIATION_REASON))) {
                updateView()
            }
        }
    }

    init {
        // Runs before any model is bound, so the empty field starts in the hint style with the
        // left-pad digits hidden.
        styleRecordedValue("")
    }

    /**
     * The state comes from ct.validate(false): VALID clears errors, NOT_IN_RANGE shows the
     * deviation summary when the page's meter has a deviation reason for its meterData and the
     * error otherwise, and every other result shows the error.
     */
    private fun updateView() {
        doIfNotNull(counterType, page) { ct: CounterType, p: ReadingPage ->
            when (ct.validate(false)) {
                TypeValidationEnum.VALID -> setValidState()
                TypeValidationEnum.NOT_IN_RANGE -> if (p.meter.hasDeviationReason(p.meterData)) {
                    setDeviationReason(p)
                } else {
                    setErrorState(ct)
                }
                else -> setErrorState(ct)
            }
        }

    }

    private fun setErrorState(ct: CounterType) {
        // Kept true so that later styleRecordedValue calls, made while typing, place the error
        // icon again.
        errorState = true

        binding.summaryDeviationReasonView.isVisible = false

        val empty = binding.paddedEditText.valueView.text.isEmpty()
        setErrorBackground(empty)

        binding.errorView.isVisible = true

        // The message is only reported and replaced when it differs from the text already shown,
        // so repeated restyles with the same error call onErrorShown once; a null errorResourceId
        // leaves the previous text in place.
        ct.errorResourceId?.apply {
            if (binding.errorView.errorText.text != resources.getString(this)) {
                onErrorShown(resources.getString(this))
                binding.errorView.errorText.text = resources.getString(this)
            }
        }
    }


    private fun setErrorBackground(empty: Boolean) {
        // With an empty field the error icon sits inside the value view with 12 start padding;
        // once digits are present it moves to leftPad and the value view drops its icon.
        if (empty) {
            binding.paddedEditText.valueView
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.ic_form_error), null, null, null)
            binding.paddedEditText.valueView.setPadding(convertToPixels(12f), 0, convertToPixels(8f), 0)
        } else {
            binding.paddedEditText.valueView
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.paddedEditText.valueView.setPadding(0, 0, convertToPixels(8f), 0)
            binding.paddedEditText.leftPad
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.ic_form_error), null, null, null)

        }
    }

    private fun setDeviationReason(page: ReadingPage) {
        // setValidState hides the summary view, so it has to run first and the summary is shown
        // afterwards.
        setValidState()

        binding.summaryDeviationReasonView.isVisible = true
        binding.summaryDeviationReasonView.page = page
    }

    private fun setFractionVisibility(hasFractions: Boolean) {
        // The views one, two and three are hidden whenever the fractions field is visible, and the
        // reverse.
        binding.one.visibility = if (hasFractions) View.GONE else View.VISIBLE
        binding.two.visibility = if (hasFractions) View.GONE else View.VISIBLE
        binding.three.visibility = if (hasFractions) View.GONE else View.VISIBLE
        binding.fractions.visibility = if (hasFractions) View.VISIBLE else View.GONE
    }

    /**
     * Kotlin runs initializers in source order, so this line runs after init; styleRecordedValue
     * called from init reads the JVM default false.
     */
    private var errorState: Boolean = false
    private fun setValidState() {
        errorState = false
        binding.summaryDeviationReasonView.isVisible = false

        // The background follows whether the field is empty, and both possible error icons are
        // cleared.
        setRecordedValueBackground(binding.paddedEditText.valueView.text.isEmpty())
        binding.paddedEditText.valueView
                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.paddedEditText.leftPad
                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.errorView.isVisible = false
    }

    /**
     * The non-empty background goes with the left-pad digits that styleRecordedValue turns on for
     * non-empty text.
     */
    private fun setRecordedValueBackground(isEmpty: Boolean) {
        if (isEmpty) {
            binding.paddedEditText.valueView
                    .background = getDrawable(R.drawable.form_field_background)
        } else {
            binding.paddedEditText.valueView
                    .background = getDrawable(R.drawable.form_field_background_rounded_right)
        }
    }

    private fun updateType(counterType: CounterType) {
        // For a warmth counter the title becomes the label, a space, then the denotation string;
        // other counters show the label alone.
        binding.title.text = SpannedString(SpannableStringBuilder().apply {
            append(counterType.label)
            if (counterType.counter.isWarmth()) {
                append(" ")
                append(counterType.counter.createDenotationTypeEnum().string())
            }
        })

        binding.previousMeasurement.text = counterType.previousRecordingLabel

        // recordedWhole may be null, in which case the field is left empty.
        setRecordedInput(counterType.recordedWhole?.toString() ?: "")

        // The value watcher is attached only after setRecordedInput has written the stored value
        // into the field.
        textWatcher?.apply {
            binding.paddedEditText.valueView.addTextChangedListener(this)
        }

        fractionsTextWatcher?.let { binding.fractions.valueView.addTextChangedListener(it) }

        setFractionVisibility(counterType.hasFractions())
        if (counterType.hasFractions()) {
            // A null recordedFractions is shown as an empty fractions field.
            binding.fractions.text = (counterType.recordedFractions ?: "")
        }
    }

    private fun setRecordedInput(value: String) {
        recordedInput = value
        binding.paddedEditText.text = recordedInput
        styleRecordedValue(recordedInput)
    }

    override fun onDetachedFromWindow() {
        // Removing the callback and watchers stops the models and fields from calling into this
        // view after it leaves the window.
        counterType?.removeOnPropertyChangedCallback(callback)
        page?.removeOnPropertyChangedCallback(callback)
        binding.paddedEditText.valueView.removeTextChangedListener(textWatcher)
        binding.fractions.valueView.removeTextChangedListener(fractionsTextWatcher)
        super.onDetachedFromWindow()
    }

    fun update(type: CounterType, page: ReadingPage) {
        this.run {
            this@OfficialMeterReadingView.counterType = type
            // The whole part is padded to the left to counter.positions places, and the fractions
            // to the right to decimalValue.scale places.
            binding.paddedEditText.padSpec = PadSpec(type.counter.positions, PadDirection.LEFT, InputType.OFFICIAL)
            binding.fractions.padSpec = PadSpec(type.counter.decimalValue.scale, PadDirection.RIGHT, InputType.OFFICIAL)

            this@OfficialMeterReadingView.page = page
            // Callbacks are registered only after counterType and page are both assigned, so a
            // change can reach updateView with both set.
            this@OfficialMeterReadingView.counterType?.addOnPropertyChangedCallback(callback)
            this@OfficialMeterReadingView.page?.addOnPropertyChangedCallback(callback)

            binding.summaryDeviationReasonView.editReasonListener = editReasonListener
            textWatcher = ValueTextWatcher(this@OfficialMeterReadingView, type)
            fractionsTextWatcher = FractionTextWatcher(this@OfficialMeterReadingView, type)

            updateType(type)

            // A newly bound counter always starts in the valid look, whatever its current
            // validity, until a property change triggers updateView.
            setValidState()
        }

    }

    /**
     * Exposed through MeterReadingView so that ValueTextWatcher can rewrite the text and move the
     * cursor.
     */
    override val paddedtext: PaddedEditText
        get() = binding.paddedEditText

    override val fractionsText: PaddedEditText
        get() = binding.fractions

    override fun styleFractions(text: String) {
        // Fractions only get padding; they have no hint or error styling here.
        binding.fractions.padRemainingPositionsToZero(text)
    }

    override fun styleRecordedValue(text: String) {
        binding.paddedEditText.padRemainingPositionsToZero(text)

        setRecordedValueBackground(text.isEmpty())

        // The error icon placement is based on the field's current text, not on the text argument.
        if (errorState) {
            setErrorBackground(binding.paddedEditText.valueView.text.isEmpty())
        }

        // Empty text shows the hint and hides the left-pad digits; any other text uses the heading
        // appearance and shows them.
        if (text.isEmpty()) {
            styleRecordedValueForHint()
            binding.paddedEditText.showLeftPadDigits(false)
        } else {
            styleRecordValueNormal()
            binding.paddedEditText.showLeftPadDigits(true)
        }
    }
    private fun styleRecordValueNormal() {
        binding.paddedEditText.valueView.apply {
            setTextAppearance(R.style.TextAppearance_MultiLabel_Heading_XS)
            // Each style sets letter spacing and the hint itself, so switching between them fully
            // undoes the other.
            letterSpacing = 0.2f
            hint = ""
        }
    }

    private fun styleRecordedValueForHint() {
        binding.paddedEditText.valueView.apply {
            letterSpacing = 0f
            // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling the
            // value twice.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@OfficialMeterReadingView.resources.getDimension(R.dimen.meterreading_hint_textsize))
            hint = this@OfficialMeterReadingView.getString(R.string.l_general_tapToFill)
            setTypeface(binding.paddedEditText.valueView.typeface, Typeface.BOLD)
        }
    }
}
