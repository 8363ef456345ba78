/*
 * Builds a full-screen popup from its layout and wires both buttons in init: each one dismisses
 * it, and the customer-service button first opens that screen from the popup's own context.
 */
package com.seldavan.enecoapp.selfservice.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.databinding.ViewPopupAdvancepaymentBinding
import com.seldavan.enecoapp.selfservice.customerservice.CustomerServiceActivity

/**
 * Full-screen popup for an advance payment error, with a close button and a link to customer service.
 */

class AdvancePaymentErrorPopupWindow(viewGroup: ViewGroup) : PopupWindow(LayoutInflater.from(viewGroup.context).inflate(R.layout.view_popup_advancepayment, viewGroup, false), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {

    init {
        val binding = ViewPopupAdvancepaymentBinding.bind(contentView)

        isOutsideTouchable = true
        // Focusable, so while showing the popup takes key and back events rather than the window
        // behind it.
        isFocusable = true

        animationStyle = R.style.PopupWindowAnimation
        binding.closeButton.setOnClickListener { this.dismiss() }
        binding.customerServiceButton.setOnClickListener {
            // The context is read from the inflated content view, so the activity is started from
            // the screen the popup sits on.
            val context = contentView.context
            context.startActivity(CustomerServiceActivity.getIntent(context))
            this.dismiss()
        }
        // The translucent colour fills the full-size popup, dimming the screen behind it.
        setBackgroundDrawable(ContextCompat.getDrawable(contentView.context, R.color.translucent_black))
    }
}
