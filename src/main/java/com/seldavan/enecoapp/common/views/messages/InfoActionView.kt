/*
 * Displays a row made of an icon over an optional tinted background, a label, an optional value
 * text and badge, and chevron and external-arrow indicators. Most properties have no backing state
 * and read and write straight through to the inflated binding's child views, so a getter reports
 * what the view currently shows. The init block reads the XML attributes once and routes each one
 * through these same setters, so XML and code configuration follow the same visibility and padding
 * rules.
 */
package com.seldavan.enecoapp.common.views.messages

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.databinding.ViewInfoActionViewBinding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import kotlin.math.roundToInt

class InfoActionView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * during construction, before the init block's setters reach them.
     */
    private val binding: ViewInfoActionViewBinding =
        ViewInfoActionViewBinding.inflate(context.getLayoutInflater(), this, true)
    
    var arrowExternalVisible: Boolean
        get() = binding.arrowExternal.isVisible
        set(visible) {
            binding.arrowExternal.isVisible = visible
        }

    /**
     * The getter returns the text's string form, so a badge set to null reads back as an empty
     * string.
     */
    var badge: String?
        get() = binding.badgeInfo.text.toString()
        set(text) {
            binding.badgeInfo.text = text
            // Null or blank text hides the badge entirely: " " collapses it, while "New" shows it.
            binding.badgeInfo.isVisible = text.isNullOrBlank().not()
        }

    var chevronVisible: Boolean
        get() = binding.chevron.isVisible
        set(visible) {
            binding.chevron.isVisible = visible
        }
        
    var icon: Drawable?
        get() = binding.icon.drawable
        set(icon) {
            binding.icon.setImageDrawable(icon)
        }

    var iconRotation: Float
        get() = binding.icon.rotation
        set(rotation) {
            binding.icon.rotation = rotation
        }

    /**
     * Kept in a backing field, but only a non-null value is pushed to valueText, so assigning null
     * clears this property and leaves the key previously given to valueText in place.
     */
    var key: String? = null
        set(value) {
            field = value
            value?.let { binding.valueText.key = it }
        }

    var label: String
        get() = binding.labelText.text.toString()
        set(text) {
            binding.labelText.text = text
        }

    var value: String?
        get() = binding.valueText.text.toString()
        set(text) {
            binding.valueText.text = text
            // Same rule as the badge: null or blank hides the value text. When the attribute is
            // absent, init passes an empty string, so the value starts hidden.
            binding.valueText.isVisible = text.isNullOrBlank().not()
        }

    @ColorInt
    var iconBackgroundTint: Int? = 0
        set(@ColorInt value) {
            value?.let { binding.iconBackground.background.setTint(it) }
            // Visibility follows nullness only, so a tint of 0 (fully transparent) still leaves
            // the background view visible.
            binding.iconBackground.isVisible = value != null
        }

    @ColorInt
    var iconTint: Int = -1
        set(@ColorInt value) {
            // Applies the packed ARGB color as a color filter over the icon drawable, which
            // recolors it.
            binding.icon.setColorFilter(value)
        }

    var compact = false
        set(isCompact) {
            // Vertical padding switches between the X_3 (compact) and X_6 tokens. Each token value
            // is treated as dp and rounded to whole pixels: a value of 12 on a density-2 screen
            // gives 24 px.
            val paddingVertical =
                (if (isCompact) SpacingToken.X_3 else SpacingToken.X_6).value.toFloat().toPx().roundToInt()
            val paddingHorizontal = SpacingToken.X_5.value.toFloat().toPx().roundToInt()
            binding.iconWrapper.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            field = isCompact
        }

    init {
        // Attributes are applied through the property setters, so padding and visibility rules run
        // exactly as they do when set from code. The recycle() call releases the TypedArray and
        // must come after the last read.
        context.obtainStyledAttributes(attrs, R.styleable.InfoActionView).apply {
            compact = getBoolean(R.styleable.InfoActionView_infoActionView_compact, false)
            icon = getDrawable(R.styleable.InfoActionView_infoActionView_icon)
            // The tint is applied only when the attribute is present. Otherwise no color filter is
            // set and the icon keeps its drawable's own colors.
            if (hasValue(R.styleable.InfoActionView_infoActionView_iconTint))
                iconTint = getColor(
                    R.styleable.InfoActionView_infoActionView_iconTint,
                    ContextCompat.getColor(context, R.color.white)
                )
            // Likewise, the icon background is touched only when this attribute is set. Otherwise
            // it keeps the layout's own visibility and tint.
            if (hasValue(R.styleable.InfoActionView_infoActionView_iconBackgroundTint))
                iconBackgroundTint = getColor(
                    R.styleable.InfoActionView_infoActionView_iconBackgroundTint,
                    ContextCompat.getColor(context, R.color.transparent)
                )

            // A missing label or value becomes an empty string; for the value, that means its
            // setter hides the text view.
            label = getString(R.styleable.InfoActionView_infoActionView_label).orEmpty()
            value = getString(R.styleable.InfoActionView_infoActionView_value).orEmpty()
            chevronVisible =
                getBoolean(R.styleable.InfoActionView_infoActionView_showChevron, false)
            arrowExternalVisible =
                getBoolean(R.styleable.InfoActionView_infoActionView_external, false)
            recycle()
        }
    }

    /**
     * Converts dp to px using the system display metrics, not this view's context resources, so
     * per-context density overrides do not change the result.
     */
    private fun Number.toPx() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), Resources.getSystem().displayMetrics
    )
}
