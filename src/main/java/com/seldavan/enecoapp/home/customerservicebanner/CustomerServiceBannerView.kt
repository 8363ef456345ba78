/*
 * A banner that inflates its layout into itself and wires its chat button to open customer care
 * for CUSTOMER_SERVICE.
 */
package com.seldavan.enecoapp.home.customerservicebanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewCustomerserviceBannerBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum

class CustomerServiceBannerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewCustomerserviceBannerBinding
        .inflate(context.layoutInflater, this)

    init {
        // The click goes through the double-click-avoiding listener extension rather than a plain
        // listener, so rapid repeat taps are handled there.
        binding.chatWidgetButton.setClickListenerAvoidingDoubleClicks {
            CustomerCareActivity.forCustomerCareEnum(context, CustomerCareEnum.CUSTOMER_SERVICE)
        }
    }
}
