/*
 * Full-screen popup explaining why an advance-payment change failed. It inflates its own layout
 * and shows the message from getStringResource(). It always offers a close button. A
 * customer-service button appears only when the error's customerCare flag is set; tapping it opens
 * customer care and dismisses the popup. A translucent black background leaves the screen behind
 * visible.
 */
package com.seldavan.enecoapp.selfservice.advancepayment

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.databinding.ViewPopupAdvancepaymentUpdateBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum

class AdvancePaymentUpdateErrorPopupWindow(
    val activity: Activity,
    viewGroup: ViewGroup,
    val error: AdvancePaymentErrorEnum,
) : PopupWindow(
    viewGroup.inflate(R.layout.view_popup_advancepayment_update, false),
    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
) {

    init {
        // with(context) makes getString and the drawable lookup below resolve against the popup
        // view's context.
        with(contentView.context) {
            isOutsideTouchable = true
            // Focusable so the popup receives key events, such as back, while it is shown.
            isFocusable = true
            animationStyle = R.style.PopupWindowAnimation

            ViewPopupAdvancepaymentUpdateBinding.bind(contentView).apply {
                closeButton.setOnClickListener { dismiss() }
                customerServiceButton.setOnClickListener {
                    CustomerCareActivity.forCustomerCareEnum(
                        this@with,
                        CustomerCareEnum.CUSTOMER_SERVICE
                    )
                    // Replaces the default activity transition with a slide in from the bottom.
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
                    dismiss()
                }
                customerServiceButton.isVisible = error.customerCare
                // With the customer-service button hidden, the close button's weight is raised to
                // 3 so it takes a larger share of the LinearLayout.
                if (!error.customerCare) {
                    val params = closeButton.layoutParams as LinearLayout.LayoutParams
                    params.weight = 3f
                    closeButton.layoutParams = params
                }

                errorText.text = getString(error.getStringResource())
            }

            // The translucent black fill dims the underlying screen behind the popup content.
            setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.translucent_black))
        }
    }
}
