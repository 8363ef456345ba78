/*
 * Hosts the payment arrangement section, made up of an invoice list, a terms list and a
 * customer-chat link. The init block wires the click handlers, which open bottom-sheet activities.
 * setViewModel binds the InvoicesViewModel that fills the layout. The handlers read that view
 * model through the binding only when clicked. If setViewModel has not been called yet, term
 * details receive null payment fields and the chat link is not reported.
 */
package com.seldavan.enecoapp.selfservice.invoices.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewTalmeTecBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity
import com.seldavan.enecoapp.selfservice.invoices.InvoicesBottomSheetActivity
import com.seldavan.enecoapp.selfservice.invoices.TermBottomSheetActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TermItem
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum

class TalmeTecView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding = ViewTalmeTecBinding.inflate(context.layoutInflater, this, true)

    init {

        // Both handlers are Context extensions invoked on this view's own context.
        binding.talmeTecInvoices.onInvoiceClickListener = { item -> context.openInvoiceDetails(item) }
        binding.termsRecyclerView.onTermClickListener = {item -> context.openTermDetails(this@TalmeTecView,item) }

        binding.talmeTecChat.setClickListenerAvoidingDoubleClicks {
            context.openCustomerChat(this@TalmeTecView, context)
        }
    }

    fun setViewModel(viewModel: InvoicesViewModel, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Invoice items whose invoice is null are ignored.
     */
    private fun Context.openInvoiceDetails(item: InvoiceItem) {
        item.invoice?.let {
            // overridePendingTransition needs an Activity, so this path requires the view to be
            // hosted directly in one; the cast is not checked.
            startActivity(InvoicesBottomSheetActivity.getIntent(context, it, true))
            (context as Activity).overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    private fun Context.openTermDetails(view: TalmeTecView,item: TermItem) {
        // The payment method flag and payment mark come from the bound view model at click time.
        startActivity(
            TermBottomSheetActivity.getIntent(
                context,
                item.term,
                item.ideal,
                view.binding.viewModel?.paymentMethodIsDirectDebit,
                view.binding.viewModel?.paymentMark
            )
        )
        (context as Activity).overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun Context.openCustomerChat(view: TalmeTecView, context: Context) {
        // Reports the visible link text before the chat opens; without a view model, only the
        // bottom sheet opens.
        view.binding.viewModel?.onLinkClicked(
            view.binding.talmeTecChatTextView.text.toString()
        )
        (context as? Activity)?.also {
            // Uses a safe cast here, so a context that is not an Activity simply opens nothing.
            CustomerCareOpenBottomSheetActivity.forCustomerCareEnum(
                it,
                CustomerCareEnum.TALMETEC_SERVICE
            )
        }
    }
}
