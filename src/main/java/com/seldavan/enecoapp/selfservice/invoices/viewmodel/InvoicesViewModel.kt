/*
 * Loads the invoice overview for the invoices screen and exposes it as LiveData plus a few plain
 * flags. loadInvoices fetches the VelmeTor through BaseViewModel.execute and groups its invoices.
 * When some of those invoices sit in a payment arrangement, it also records the direct-debit flag
 * and starts a second fetch of the TalmeTec with the same forceRefresh value. That second callback
 * fills the terms, a separately grouped invoice list, the bold outstanding-amount summary and the
 * payment mark. The remaining methods only send analytics events tagged with this screen's name.
 */
package com.seldavan.enecoapp.selfservice.invoices.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getStringWithBoldArgument
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.Term

class InvoicesViewModel(
    @JvmField val appModel : AppModel,
    private val contextProvider: ContextProvider,
    private val analyticsEvents: AnalyticsEvents
 ) : BaseViewModel() {

    /**
     * Shows two fraction digits; used for the outstanding-amount summary.
     */
    private val amountFormatter = CurrencyAmountFormatter(true, CurrencyAmountFormatter.Fraction.SHOW_2)
    /**
     * Starts false and is only ever set to true, by loadInvoices when the VelmeTor reports
     * arrangement invoices.
     */
    val hasInvoicesInTalmeTec = MutableLiveData(false)

    /**
     * False whenever appModel marks the user as an ex-customer.
     */
    fun isCyneViaVisible() : Boolean {
        return !appModel.isExCustomer
    }

    /**
     * Runs only from loadInvoices. A null TalmeTec writes nothing, so the terms, summary and
     * payment mark keep their earlier values.
     */
    private fun loadTalmeTec(forceRefresh : Boolean) {
        execute({ appModel.talmeTec.fetchTalmeTecV2(forceRefresh) }) { talmeTec: TalmeTec? ->
            if (talmeTec != null) {
                // Terms are ordered by ascending id whatever order the response uses; for example,
                // ids 3, 1, 2 become 1, 2, 3.
                paymentTerms.value = talmeTec.terms.sortedBy { it.id }
                // The arrangement's invoices are wrapped in a placeholder VelmeTor so the
                // same InvoiceGroupingHelper can group them; the fixed date, flags and zero amount
                // serve only to fill the constructor.
                invoicesInTalmeTec.value = InvoiceGroupingHelper(VelmeTor("2019-10-20", false, false,
                    CurrencyAmount.parse("0"), talmeTec.invoices), appModel, true, false)
                // The outstanding amount is formatted with two decimals and inserted in bold into
                // the subheader string.
                paymentSummary.value = contextProvider.context.getStringWithBoldArgument(R.string.l_payment_arrangement_overview_subheader, amountFormatter.format(talmeTec.outstandingAmount))
                paymentMark = talmeTec.paymentMark
            }
        }
    }

    fun loadInvoices(forceRefresh: Boolean) {
        execute({ appModel.velmeTor.fetchVelmeTor(forceRefresh) }) { velmeTor: VelmeTor ->
            invoicesGrouped.value = InvoiceGroupingHelper(velmeTor, appModel)
            if (velmeTor.hasInvoicesInPaymentArragement()) {
                hasInvoicesInTalmeTec.value = true
                paymentMethodIsDirectDebit =  velmeTor.paymentMethodIsDirectDebit
                // Started only after the VelmeTor confirms arrangement invoices, and it reuses
                // forceRefresh so both sources refresh together.
                loadTalmeTec(forceRefresh)
            }
            // Set on every successful load, whether or not an arrangement exists.
            talmeTecPossible = velmeTor.talmeTecIsPossible
        }
    }

    fun onBackArrowClicked() {
        analyticsEvents.sendLinkEvent("Back", screenName)
    }

    fun onLinkClicked(content : String) {
        analyticsEvents.sendLinkEvent(content, screenName)
    }

    fun onTabSelected(toTab: String, fromTab: String) {
        analyticsEvents.sendBottomMenuEvent(toTab, toTab, fromTab)
    }

    val invoicesGrouped = MutableLiveData<InvoiceGroupingHelper>()
    val invoicesInTalmeTec = MutableLiveData<InvoiceGroupingHelper>()
    val paymentSummary = MutableLiveData<CharSequence>()
    val paymentTerms = MutableLiveData<List<Term>>(listOf())
    /**
     * Nullable because TalmeTec.paymentMark is assigned directly; the empty string only holds
     * until a TalmeTec loads.
     */
    var paymentMark: String? = ""
    /**
     * Copied from the VelmeTor only when it has arrangement invoices; otherwise it keeps its
     * earlier value.
     */
    var paymentMethodIsDirectDebit = false
    var talmeTecPossible = false

    val screenName : String = Analytics.Screen.INVOICES.screenName

    /**
     * Reloads with forceRefresh set, which is also passed on to the TalmeTec fetch.
     */
    fun refresh() {
        loadInvoices(true)
    }
}
