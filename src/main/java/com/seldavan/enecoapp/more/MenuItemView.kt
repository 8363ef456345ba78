/*
 * Renders one menu row by inflating its layout into itself and styling it from XML attributes.
 * Icon and text are set only when present. The external-link flag chooses which of two arrows is
 * shown, and it also gates the text colour and the external arrow tint. An optional flag adds a
 * thin bottom padding. The text property hands out the row's TextView so callers can change it
 * after construction.
 */
package com.seldavan.enecoapp.more

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMenuItemBinding

class MenuItemView(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    private val binding = ViewMenuItemBinding.inflate(context.layoutInflater, this, true)

    init {
        // Without XML attributes, as when the view is created from code, the row keeps the
        // layout's defaults.
        attributeSet?.let { attrs ->
            with(context.obtainStyledAttributes(attrs, R.styleable.MenuItemView)) {

                if (hasValue(R.styleable.MenuItemView_MenuItemView_icon)) {
                    binding.icon.setImageDrawable(
                        getDrawable(R.styleable.MenuItemView_MenuItemView_icon)
                    )
                }

                if (hasValue(R.styleable.MenuItemView_MenuItemView_text)) {
                    binding.text.text = getString(R.styleable.MenuItemView_MenuItemView_text)
                }

                if (hasValue(R.styleable.MenuItemView_MenuItemView_externalLink)) {
                    val isExternalLink = getBoolean(
                        R.styleable.MenuItemView_MenuItemView_externalLink,
                        false
                    )
                    if (isExternalLink) {
                        binding.arrow.visibility = View.GONE
                        binding.arrowExternal.visibility = View.VISIBLE
                    } else {
                        binding.arrow.visibility = View.VISIBLE
                        binding.arrowExternal.visibility = View.GONE
                    }
                    // These are only read when externalLink is set, so a colour or tint given
                    // without that flag is ignored.
                    if (hasValue(R.styleable.MenuItemView_MenuItemView_textColor)) {
                        binding.text.setTextColor(
                            getColorStateList(R.styleable.MenuItemView_MenuItemView_textColor)
                        )
                    }
                    if (hasValue(R.styleable.MenuItemView_MenuItemView_externalLinkTint)) {
                        binding.arrowExternal.imageTintList = getColorStateList(
                            R.styleable.MenuItemView_MenuItemView_externalLinkTint
                        )
                    }
                }

                val withBottomSeparator =
                    getBoolean(R.styleable.MenuItemView_MenuItemView_bottomSeparator, false)
                if (withBottomSeparator) {
                    // Adds 1dp of bottom padding, converted to pixels, and resets the other sides
                    // to zero.
                    setPadding(0, 0, 0, this@MenuItemView.convertToPixels(1f))
                }
                // Returns the TypedArray to the system once all values are read, so it must not be
                // used after this.
                recycle()
            } // end with
        } // end let
    }

    val text: TextView
        get() = binding.text
}
