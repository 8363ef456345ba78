package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.payments
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceMapper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import app.cyritia.requests.LambdaDispatcher

class MenuItemsLambda(private val model: FixedPricingSelfServiceViewModel) :
    suspend (CommonDataContainer, CommonDataContainer, PaymentInformation, CommonDataContainer) -> Any {
    /**
     * Builds the payments menu from three data containers and the payment information, in the
     * order installment amount, payment information, invoices.
     */
    override suspend operator fun invoke(
        fixedPriceAmountData: CommonDataContainer,
        monthlyAmountData: CommonDataContainer,
        paymentInformation: PaymentInformation,
        invoiceData: CommonDataContainer,
    ): Any {
        return ListDefinition.createLoadableMenu(
            title = Localization.selfService.payments(),
            items = listOf(
                fixedPriceAmountData.asLoadable(
                    MenuListItemFactory.createInstallmentAmount(
                        onClick = NewSelfServiceViewModel.Event.OpenInstallmentAmount(false, false),
                        advice = CurrencyAmount(30),
                    ),
                    errorRetryEvent = LambdaDispatcher(model, monthlyAmountData, fixedPriceAmountData, 15)
                ),
                Loadable.data(
                    MenuListItemFactory.createPaymentInformation(
                        onClick = NewSelfServiceViewModel.Event.OpenPaymentInformation,
                        paymentInformation = paymentInformation,
                    )
                ),
                invoiceData.asLoadable(
                    MenuListItemFactory.createInvoices(
                        onClick = NewSelfServiceViewModel.Event.OpenInvoices,
                        invoices = VelmeTor(null, false, false, CurrencyAmount(0)),
                    ),
                    errorRetryEvent = PaymentAdviceMapper(9)
                )
            )
        )
    }
}
