/*
 * Shows an editable value next to a zero-filled pad on its left or right, so that a fixed-length
 * reading looks complete while only part of it is typed. Setting padSpec picks which pad is
 * visible, limits the value to padSpec.positions characters and restyles all three views. Setting
 * useBackground also restyles, through applyStyles, which reads both properties. The caller passes
 * the typed text to padRemainingPositionsToZero to fill the pad, and the left pad's last fill is
 * kept so showLeftPadDigits can hide and restore it. Taps on either pad and touches on the value
 * all move the cursor to the end.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.setSize
import com.seldavan.enecoapp.databinding.ViewPaddedEditTextBinding
import com.seldavan.enecoapp.util.KeyboardUtils

/**
 * Custom view for editing a value that is padded with zeros
 * either on the left or the right of the value.
 */
class PaddedEditText(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated into this layout, so the two pads and the value field become its children.
     */
    private val binding = ViewPaddedEditTextBinding.inflate(context.getLayoutInflater(), this)
    /**
     * Last zeros written to the left pad, kept so that showLeftPadDigits(true) can put them back
     * after they were cleared.
     */
    private var leftPaddedText = ""

    /**
     * Defaults to six positions padded on the left. The default is only stored: the setter, and so
     * applyPadSpec, runs only on later assignments.
     */
    var padSpec: PadSpec = PadSpec(DEFAULT_POSITIONS, PadDirection.LEFT, InputType.OFFICIAL)
        set(value) {
            field = value
            applyPadSpec(value)
        }

    /**
     * Turning the background off clears the drawables here and again in applyStyles. Turning it on
     * only restyles, and applyStyles then sets the backgrounds for the current input type.
     */
    var useBackground: Boolean = true
        set(value) {
            field = value
            if (!value) {
                binding.value.setBackgroundResource(0)
                binding.leftPad.setBackgroundResource(0)
                binding.rightPad.setBackgroundResource(0)
            }
            applyStyles(padSpec)
        }

    /**
     * Reads and writes the value field only; the padding zeros are never part of it.
     */
    var text: String
        get() = binding.value.text.toString()
        set(text) {
            binding.value.setText(text)
        }

    val leftPad: TextView
        get() = binding.leftPad

    val leftPadView: TextView
        get() = binding.leftPad

    val rightPadView: TextView
        get() = binding.rightPad

    val valueView: EditText
        get() = binding.value

    init {
        //initialize the values specified in the xml
        context.obtainStyledAttributes(attrs, R.styleable.PaddedEditText).apply {
            // With useDecimals set, only digits, period and comma can be typed; without it the
            // layout's own input settings stay.
            if(getBoolean(R.styleable.PaddedEditText_PaddedEditText_useDecimals, false))
                binding.value.keyListener = DigitsKeyListener.getInstance("0123456789.,")
            recycle()
        }

        // Focus the value, show the keyboard and move the cursor to the end of the string
        binding.leftPad.setOnClickListener {
            // Posted so that focus, keyboard and cursor are handled after the click has finished.
            binding.value.post {
                binding.value.requestFocus()
                KeyboardUtils.showKeyboard(binding.value)
                moveCursorToEnd()
            }
        }
        // Focus the value, show the keyboard and move the cursor to the end of the string
        binding.rightPad.setOnClickListener {
            binding.value.post {
                binding.value.requestFocus()
                KeyboardUtils.showKeyboard(binding.value)
                moveCursorToEnd()
            }
        }
        // Returns false so the field still handles the touch itself; the posted call runs after
        // that handling has placed the cursor and moves it to the end.
        binding.value.setOnTouchListener { _, _ ->
            binding.value.post { moveCursorToEnd() }
            false
        }
    }

    private fun applyPadSpec(padSpec: PadSpec) {
        // Exactly one pad is shown: the one on the side named by padDirection.
        rightPadView.visibility = if (padSpec.padDirection == PadDirection.RIGHT) View.VISIBLE else View.GONE
        leftPadView.visibility = if (padSpec.padDirection == PadDirection.LEFT) View.VISIBLE else View.GONE

        // Replaces any filters already on the value, including ones set in the layout, so the
        // field holds at most positions characters.
        valueView.filters = arrayOf(InputFilter.LengthFilter(padSpec.positions))
        applyStyles(this.padSpec)
    }

    /**
     * Padding example: LEFT with background gives 0 left and 4dp right, LEFT without background
     * gives 8dp right, and RIGHT gives 8dp left and 0 right. The OFFICIAL type gets drawable
     * backgrounds and fixed heights; every other type gets a panel_bg colour and heights that
     * follow the parent.
     */
    private fun applyStyles(padSpec: PadSpec) = with(valueView) {
        setPadding(
            if (padSpec.padDirection == PadDirection.LEFT) 0 else 8f.toDip(context),
            0,
            if (padSpec.padDirection == PadDirection.LEFT) (if (useBackground) 4f else 8f).toDip(context) else 0,
            0
        )
        setHintTextColor(this@PaddedEditText.getColor(R.color.form_field_hint_text_color))
        if (padSpec.inputType == InputType.OFFICIAL) {
            if (useBackground) {
                leftPadView.background = this@PaddedEditText.getDrawable(R.drawable.form_field_background_rounded_left)
                rightPadView.background = if (useBackground) this@PaddedEditText.getDrawable(R.drawable.form_field_background_rounded_right) else null
            } else {
                leftPadView.setBackgroundResource(0)
                rightPadView.setBackgroundResource(0)
                valueView.setBackgroundResource(0)
            }
            // Requires layout params to be set already, since this changes the existing object's
            // height to 52dp.
            this.layoutParams = this.layoutParams.apply {
                height = 52f.toDip(context)
            }
            if (useBackground) {
                // A left pad pairs the value with form_field_background, a right pad with the
                // left-rounded drawable, next to the right-rounded drawable on the right pad.
                background = if (padSpec.padDirection == PadDirection.LEFT)
                    getDrawable(R.drawable.form_field_background)
                else
                    getDrawable(R.drawable.form_field_background_rounded_left)
            }

            // The pads and the value share one height so the row lines up.
            leftPadView.setSize(height = resources.getDimensionPixelSize(R.dimen.official_meter_reading_view_height))
            binding.rightPadHolder.setSize(height = resources.getDimensionPixelSize(R.dimen.official_meter_reading_view_height))
            valueView.setSize(height = resources.getDimensionPixelSize(R.dimen.official_meter_reading_view_height))
        } else {
            if (useBackground) {
                leftPadView.setBackgroundColor(this@PaddedEditText.getColor(R.color.panel_bg))
                rightPadView.setBackgroundColor(this@PaddedEditText.getColor(R.color.panel_bg))
            } else {
                leftPadView.setBackgroundResource(0)
                rightPadView.setBackgroundResource(0)
                valueView.setBackgroundResource(0)
            }
            // Other input types let the value wrap its content, and the pads and value then fill
            // the row's height below.
            this.layoutParams = this.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (useBackground) {
                setBackgroundColor(getColor(R.color.panel_bg))
            }

            leftPadView.setSize(height = ViewGroup.LayoutParams.MATCH_PARENT)
            binding.rightPadHolder.setSize(height = ViewGroup.LayoutParams.MATCH_PARENT)
            valueView.setSize(height = ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun moveCursorToEnd() {
        // Collapses the selection to the end of the current text; with empty text both ends are 0.
        valueView.setSelection(valueView.text.length, valueView.text.length)
    }

    /**
     * Fills the remaining positions with zeros in the [leftPadView] or [rightPadView].
     */
    fun padRemainingPositionsToZero(text: String) {
        // Example: positions 6 and text "123" give padSize 3 and "000". Text as long as positions
        // or longer gives zero or a negative count, for which repeat appends nothing, leaving the
        // pad empty.
        val padSize = padSpec.positions - text.length

        val padded = SpannableStringBuilder()
        repeat(padSize) {
            padded.append("0")
        }
        val textToApply = SpannedString(padded).toString()
        // Only the left pad's zeros are remembered for showLeftPadDigits.
        if (padSpec.padDirection == PadDirection.LEFT) {
            leftPaddedText = textToApply
            leftPadView.text = textToApply
        } else {
            rightPadView.text = textToApply
        }
    }

    /**
     * Shows the remembered left zeros or blanks the left pad; the right pad is untouched.
     */
    fun showLeftPadDigits(show: Boolean) {
        if (show)
            binding.leftPad.text = leftPaddedText
        else
            binding.leftPad.text = ""
    }

    companion object {
        private const val DEFAULT_POSITIONS = 6
    }
}
