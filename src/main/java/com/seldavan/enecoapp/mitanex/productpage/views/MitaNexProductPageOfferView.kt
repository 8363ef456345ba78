/*
 * Static offer section: the init block inflates a fixed layout into this LinearLayout, keeping no
 * binding and adding no state or behaviour.
 */
package com.seldavan.enecoapp.mitanex.productpage.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate

class MitaNexProductPageOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.happy_power_product_page_offer_view)
    }
}
