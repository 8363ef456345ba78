/*
 * Renders one invoice as a row with a checkbox, a period title and an amount. A checkbox change
 * passes the invoice id, the shown period text and the new checked state to the listener given to
 * update. When the row is not user-changeable, the checkbox is disabled and tinted neutral, and a
 * default-selected label is shown.
 */
package com.seldavan.enecoapp.selfservice.invoices.talmetec.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewTalmeTecSelectinvoiceItemBinding
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.SelectInvoices.Invoice

class InvoiceView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewTalmeTecSelectinvoiceItemBinding.inflate(context.layoutInflater, this)

    init {
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also {
                it.setMargins(
                    SpacingToken.X_5.value,
                    appStyling.spacingProvider.spacing(SpacingToken.X_5),
                    0,
                    0
                )
                layoutParams = it
            }
        minimumHeight = 60f.toDip(context)
    }

    fun update(invoice: Invoice, userChangable: Boolean, onInvoiceClickedListener: (String, String, Boolean) -> Unit) {
        // The checked state is set before the listener is attached, so showing the initial
        // selection is not reported as a change.
        binding.checkbox.isChecked = invoice.selected
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            onInvoiceClickedListener.invoke(invoice.id.toString(), binding.period.text.toString(), isChecked)
        }

        // The default-selected text appears only on rows the user cannot change. The tint and the
        // enabled state follow the same flag.
        binding.defaultSelectedText.visibility = if (userChangable) GONE else VISIBLE

        binding.checkbox.buttonTintList = ColorStateList.valueOf(
            if (userChangable) getColor(R.color.feedback_success) else getColor(R.color.neutral_400)
        )
        binding.checkbox.isEnabled = userChangable
        // Click listener that does nothing
        binding.checkbox.setOnClickListener { }
        binding.period.text = invoice.title
        binding.amount.text = invoice.amount
    }
}
