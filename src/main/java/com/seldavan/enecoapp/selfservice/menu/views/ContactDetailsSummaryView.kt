/*
 * A vertical LinearLayout whose children all come from the contact details summary layout,
 * inflated once when the view is constructed.
 */
package com.seldavan.enecoapp.selfservice.menu.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewContactDetailsSummaryBinding

class ContactDetailsSummaryView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Inflating with attachToParent true adds the layout's views as children of this LinearLayout.
     */
    private val binding: ViewContactDetailsSummaryBinding = ViewContactDetailsSummaryBinding.inflate(context.layoutInflater, this, true)

    init {
        orientation = VERTICAL
    }
}
