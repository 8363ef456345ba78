/*
 * Inflates the produced-info text layout into this FrameLayout when the view is constructed. It
 * has no state or update methods, so it shows only what the inflated layout defines.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewProducedInfoTextBinding

class ProducedInfoView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        ViewProducedInfoTextBinding.inflate(context.layoutInflater, this)
    }

}
