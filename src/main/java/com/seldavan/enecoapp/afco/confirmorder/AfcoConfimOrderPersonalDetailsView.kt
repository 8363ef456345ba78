/*
 * Fills the name, bank account, address, phone and email fields from a confirm-order output, and
 * sends taps on the edit control to a callback that the caller passes in.
 */
package com.seldavan.enecoapp.afco.confirmorder

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewAfcoConfirmPersonalDetailsBinding
import com.seldavan.enecoapp.shared.common.viewmodel.order.confirm.ConfirmOrderViewModelOutput

class AfcoConfimOrderPersonalDetailsView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Passing this as the inflate parent attaches the inflated layout directly under this
     * RelativeLayout.
     */
    private val binding: ViewAfcoConfirmPersonalDetailsBinding =
        ViewAfcoConfirmPersonalDetailsBinding.inflate(context.layoutInflater, this)

    fun update(output: ConfirmOrderViewModelOutput, onEditContactDetailsClicked: () -> Unit = {}) {
        binding.name.setText(output.name)
        binding.account.setText(output.bankAccount)
        binding.address.setText(output.address)
        binding.phone.setText(output.phoneNumber)
        binding.email.setText(output.email)
        // Each update replaces the listener, so only the latest callback runs. If the caller
        // passes none, the tap does nothing.
        binding.edit.setClickListenerAvoidingDoubleClicks { onEditContactDetailsClicked() }
    }
}
