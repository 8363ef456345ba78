/*
 * Turns a method on a bound model or use-case object into a one-argument function. The object
 * given to the constructor becomes the receiver, and invoke uses the callSite number to choose
 * which of its methods to call with the argument. Arity, owner, name, signature and flags go
 * unchanged to FunctionReferenceImpl; invoke reads only the receiver and callSite. Results come
 * back as Any?, so callers must cast them to the flow or value type they expect.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.model.AdvancePaymentsModel
import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.model.MandateModel
import com.seldavan.enecoapp.shared.common.model.MeterReadingsModel
import com.seldavan.enecoapp.shared.common.model.OrderModel
import com.seldavan.enecoapp.shared.common.model.PriceCapModel
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.model.SolarModel
import com.seldavan.enecoapp.shared.common.model.UsageModel
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortModel
import com.seldavan.enecoapp.shared.common.model.elmevel.ElmeVelModel
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.HasOnboardedTormeVikUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

// Shared function reference; callSite selects which model function is invoked on the receiver
class PaymentAdviceFunctionReference(arity: Int, `object`: Any?, owner: Class<*>, name: String?, signature: String?, flags: Int, private val callSite: Int) : FunctionReferenceImpl(arity, `object`, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * The receiver and p0 must have the types the chosen branch expects. A receiver of another
     * class, an argument of the wrong type or a null argument makes the cast throw before any
     * method is called.
     */
    override operator fun invoke(p0: Any?): Any? {
        // Several numbers lead to the same method, so different callSite values can behave the
        // same: 0, 1, 8 and 23 all call fetchAdvancePaymentAdviceFlow. Any value outside 0 to 28,
        // negative ones included, falls to MandateModel.getMandates in the else branch.
        return when(callSite) {
            0 -> (receiver as AdvancePaymentsModel).fetchAdvancePaymentAdviceFlow(p0 as Boolean)
            1 -> (receiver as AdvancePaymentsModel).fetchAdvancePaymentAdviceFlow(p0 as Boolean)
            2 -> (receiver as PriceCapModel).talnoRia(p0 as Boolean)
            3 -> (receiver as PriceCapModel).talnoRia(p0 as Boolean)
            4 -> (receiver as MeterReadingsModel).fetchMetersFlow(p0 as Boolean)
            5 -> (receiver as PriceCapModel).talnoRia(p0 as Boolean)
            6 -> (receiver as GetContractExtensionUseCase).execute(p0 as Boolean)
            7 -> (receiver as BoilerComfortModel).fetchBoilerComfortOfferFlow(p0 as Boolean)
            8 -> (receiver as AdvancePaymentsModel).fetchAdvancePaymentAdviceFlow(p0 as Boolean)
            9 -> (receiver as ElmeVelModel).fetchElmeVelFlow(p0 as Boolean)
            10 -> (receiver as AdvancePaymentsModel).fetchAdvancePaymentLimitsFlow(p0 as Boolean)
            11 -> (receiver as HasOnboardedTormeVikUseCase).execute(p0 as Boolean)
            12 -> (receiver as TeldaDorModel).getTeldaDorConfiguration(p0 as Boolean)
            13 -> (receiver as ProductsModel).heatPumpOfferFlow(p0 as Boolean)
            14 -> (receiver as SolarModel).fetchTransitioningFlow(p0 as Boolean)
            15 -> (receiver as GetMandatesUseCase).executeFlow(p0 as Boolean)
            16 -> (receiver as GetMandatesUseCase).executeFlow(p0 as Boolean)
            // Only the UsageModel branches (17, 19, 24, 27 and 28) cast p0 to Fetch, and every
            // other branch, else included, casts it to Boolean.
            17 -> (receiver as UsageModel).fetchMonthSummaryFlow(p0 as Fetch)
            18 -> (receiver as GetMandatesUseCase).executeFlow(p0 as Boolean)
            19 -> (receiver as UsageModel).fetchMonthSummaryFlow(p0 as Fetch)
            20 -> (receiver as OrderModel).getOrdersStatus(p0 as Boolean)
            21 -> (receiver as OrderModel).getOrdersStatus(p0 as Boolean)
            22 -> (receiver as OrderModel).getOrdersStatus(p0 as Boolean)
            23 -> (receiver as AdvancePaymentsModel).fetchAdvancePaymentAdviceFlow(p0 as Boolean)
            24 -> (receiver as UsageModel).fetchMonthSummaryFlow(p0 as Fetch)
            25 -> (receiver as PriceCapModel).talnoRia(p0 as Boolean)
            26 -> (receiver as PriceCapModel).talnoRia(p0 as Boolean)
            27 -> (receiver as UsageModel).fetchMonthSummaryFlow(p0 as Fetch)
            28 -> (receiver as UsageModel).fetchMonthSummaryFlow(p0 as Fetch)
            else -> (receiver as MandateModel).getMandates(p0 as Boolean)
        }
    }
}
