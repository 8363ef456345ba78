/*
 * A compound navigation button: a layout holding a label and an arrow is inflated into this
 * RelativeLayout, and each property setter pushes its value into those child views. Construction
 * reads XML attributes, resolved against the theme's navigationButtonStyle and the default style
 * resource, and sends them through the same setters, so XML and code share one path.
 */
package com.seldavan.enecoapp.common.views.buttons

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewNavigationButtonBinding

private val DEFAULT_STYLE_ATTR = R.attr.navigationButtonStyle
private val DEFAULT_STYLE_RES = R.style.Widget_DefaultStyles_NavigationButtonStyle

class NavigationButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE_ATTR) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNavigationButtonBinding = ViewNavigationButtonBinding.inflate(context.layoutInflater, this)

    /**
     * Property initialisers don't run setters, so this default only reaches the arrow and label
     * through applyStyles once the property is assigned, which init does only when attrs is
     * non-null.
     */
    var arrowDirection = ArrowDirection.RIGHT
        set(value) {
            field = value
            value.applyStyles(binding.arrow, this, binding.label)
        }

    var labelText: String = ""
        set(value) {
            field = value
            binding.label.text = value
        }

    var foregroundColor: Int = ContextCompat.getColor(context, R.color.nav_button_text_color)
        set(value) {
            field = value
            binding.label.setTextColor(value)
            binding.arrow.arrowColor = foregroundColor
        }

    /**
     * A null assignment is stored but leaves the label's current typeface untouched.
     */
    var labelTypeFace: Typeface? = null
        set(value) {
            field = value
            value?.let {
                binding.label.typeface = it
            }
        }

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.NavigationButton, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES)

            // This reads the same attrs and defaults as a, and supplies the style's text color
            // (black if unset), which is used as the foreground when no explicit foregroundColor
            // is given.
            val styleArray = context.obtainStyledAttributes(attrs, R.styleable.NavButtonStyle, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES)
            val def = styleArray.getColor(R.styleable.NavButtonStyle_android_textColor, Color.BLACK)
            styleArray.recycle()

            a.getDrawable(R.styleable.NavigationButton_android_background)?.let {
                setBackground(it)
            }

            // Falls back to the current direction's position, so without the attribute the arrow
            // stays RIGHT, but the assignment still runs the setter and applies its styles.
            a.getInt(R.styleable.NavigationButton_NavigationButton_arrowPosition, arrowDirection.position)
                    .let {
                        arrowDirection = ArrowDirection.create(it)
                    }

            a.getString(R.styleable.NavigationButton_NavigationButton_label)
                    ?.let { labelText = it }

            if (a.hasValue(R.styleable.NavigationButton_NavigationButton_foregroundColor)) {
                foregroundColor = a.getColor(R.styleable.NavigationButton_NavigationButton_foregroundColor, getColor(R.color.nav_button_text_color))
            } else {
                foregroundColor = def
            }

            // Defaults come from the label's padding, yet the result pads the whole button; for
            // example, setting only paddingTop in XML keeps the other three sides at the label's
            // values.
            val paddingTop = a.getDimensionPixelOffset(R.styleable.NavigationButton_android_paddingTop, binding.label.paddingTop)
            val paddingBottom = a.getDimensionPixelOffset(R.styleable.NavigationButton_android_paddingBottom, binding.label.paddingBottom)
            val paddingStart = a.getDimensionPixelOffset(R.styleable.NavigationButton_android_paddingStart, binding.label.paddingStart)
            val paddingEnd = a.getDimensionPixelOffset(R.styleable.NavigationButton_android_paddingEnd, binding.label.paddingEnd)
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

            a.recycle()
        }
    }
}

fun NavigationButton.setLabel(text: String) {
    labelText = text
}
