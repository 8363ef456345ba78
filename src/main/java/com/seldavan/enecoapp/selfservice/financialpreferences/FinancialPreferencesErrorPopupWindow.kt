/*
 * Shows a full-screen error popup, inflated from its own layout against the given parent without
 * attaching to it. It is dismissed by a touch outside it or by the close button, and its customer
 * service button calls CustomerCareActivity for the CUSTOMER_SERVICE topic, sets a slide-in
 * transition, and then dismisses the popup.
 */
package com.seldavan.enecoapp.selfservice.financialpreferences

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.databinding.ViewPopupFinancialPreferencesBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum

class FinancialPreferencesErrorPopupWindow(
    val activity: Activity,
    viewGroup: ViewGroup
) : PopupWindow(
    LayoutInflater.from(viewGroup.context).inflate(
        R.layout.view_popup_financial_preferences,
        viewGroup,
        false
    ), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
) {
    init {
        val context = contentView.context

        isOutsideTouchable = true
        // Being focusable together with outside-touchable lets a touch outside the content dismiss
        // the popup.
        isFocusable = true
        animationStyle = R.style.PopupWindowAnimation

        ViewPopupFinancialPreferencesBinding.bind(contentView).run {
            closeButton.setOnClickListener {
                dismiss()
            }

            customerServiceButton.setOnClickListener {
                CustomerCareActivity.forCustomerCareEnum(context, CustomerCareEnum.CUSTOMER_SERVICE)
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
                dismiss()
            }
        }
    }
}
