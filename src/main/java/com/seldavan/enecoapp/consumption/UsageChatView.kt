/*
 * Shows a tappable usage chat block that opens customer care for usage questions.
 */
package com.seldavan.enecoapp.consumption

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewUsageChatBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum

class UsageChatView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var onClickedListener: () -> Unit = { }

    init {
        ViewUsageChatBinding.inflate(context.layoutInflater, this, true)
        // Runs the caller's listener first, then opens the bottom sheet for USAGE_SERVICE.
        setClickListenerAvoidingDoubleClicks {
            onClickedListener.invoke()

            // If the context is not an Activity, nothing opens, but the listener has already run.
            val activity = context as? Activity
            activity?.let { CustomerCareOpenBottomSheetActivity.forCustomerCareEnum(activity = it, customerCareEnum = CustomerCareEnum.USAGE_SERVICE) }
        }
    }
}
