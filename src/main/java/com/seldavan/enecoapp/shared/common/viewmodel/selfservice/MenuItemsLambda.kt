/*
 * Builds the payments menu for the self-service screen from advance payment limits, monthly
 * advice, payment information and invoice data, in the fixed order installment amount, payment
 * information, invoices. Each container-backed row goes through asLoadable with an item built from
 * fixed values plus a transform that builds the item from the loaded data. Payment information is
 * always wrapped with Loadable.data, even when it is null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.payments
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Implements a four-argument suspend function type, so an instance can be passed directly wherever
 * such a function is expected. Monthly advice and payment information may be null, while the
 * limits and invoice containers are required.
 */
class MenuItemsLambda(private val model: FixedPricingSelfServiceViewModel) :
    suspend (
        CommonDataContainer<AdvancePaymentLimits>,
        CommonDataContainer<AdvancePaymentAdvice>?,
        PaymentInformation?,
        CommonDataContainer<VelmeTor>,
    ) -> ListDefinition<NewSelfServiceViewModel.Event> {
    /**
     * The installment transform reads advice through actualOrStaleData, so stale advice still
     * counts. Its event carries model.canUpdateInstallmentAmount and showAdvice, which falls back
     * to false when advice, its statusToggle or the flag is missing. For example, with
     * monthlyAmountData null the row shows limits.currentAdvanceAmount and opens with showAdvice
     * false. The fixed-value item instead opens with both flags false.
     */
    override suspend operator fun invoke(
        fixedPriceAmountData: CommonDataContainer<AdvancePaymentLimits>,
        monthlyAmountData: CommonDataContainer<AdvancePaymentAdvice>?,
        paymentInformation: PaymentInformation?,
        invoiceData: CommonDataContainer<VelmeTor>,
    ): ListDefinition<NewSelfServiceViewModel.Event> {
        // The invoice transform passes the loaded VelmeTor straight to createInvoices with the
        // same OpenInvoices event as the fixed-value item, so only the invoice content changes
        // once data is loaded.
        return ListDefinition.createLoadableMenu(
            title = Localization.selfService.payments(),
            items = listOf(
                fixedPriceAmountData.asLoadable(
                    MenuListItemFactory.createInstallmentAmount<NewSelfServiceViewModel.Event>(
                        onClick = NewSelfServiceViewModel.Event.OpenInstallmentAmount(false, false),
                        advice = CurrencyAmount(30),
                    ),
                    transform = { limits ->
                        val advice = monthlyAmountData?.actualOrStaleData
                        // Prefer the advised current amount, otherwise the limits' current advance amount.
                        MenuListItemFactory.createInstallmentAmount<NewSelfServiceViewModel.Event>(
                            NewSelfServiceViewModel.Event.OpenInstallmentAmount(
                                model.canUpdateInstallmentAmount,
                                advice?.statusToggle?.showAdvice ?: false,
                            ),
                            advice?.current ?: limits.currentAdvanceAmount,
                        )
                    }
                ),
                Loadable.data(
                    MenuListItemFactory.createPaymentInformation<NewSelfServiceViewModel.Event>(
                        onClick = NewSelfServiceViewModel.Event.OpenPaymentInformation,
                        paymentInformation = paymentInformation,
                    )
                ),
                invoiceData.asLoadable(
                    MenuListItemFactory.createInvoices<NewSelfServiceViewModel.Event>(
                        onClick = NewSelfServiceViewModel.Event.OpenInvoices,
                        invoices = VelmeTor(null, false, false, CurrencyAmount(0)),
                    ),
                    transform = { velmeTor ->
                        MenuListItemFactory.createInvoices<NewSelfServiceViewModel.Event>(NewSelfServiceViewModel.Event.OpenInvoices, velmeTor)
                    }
                )
            )
        )
    }
}
