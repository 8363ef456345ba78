package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ListStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.InfoExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoContractProductViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoContractProductViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModelImpl
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.paymentplan.GetPaymentPlanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

private fun Scope.installmentAmountBuildupViewModel(holder: ParametersHolder): InstallmentAmountBuildupViewModel {
    // The caller must pass a Boolean as the first parameter. elementAt throws if the holder is
    // empty or index 0 holds another type.
    val isInstallmentDetailEnabled: Boolean = holder.elementAt(0, Boolean::class)
    val gppuc: GetPaymentPlanUseCase = get()
    val gcflasuc: GetContentForLabelsAsStateUseCase = get()
    val csp: ComponentStyleProvider = get()
    val cf: CurrencyFormatter = get()
    // The constructor takes the formatter before the labels use case, which is not the order they
    // were resolved in. Keep the positional order in step with the constructor when editing.
    return InstallmentAmountBuildupViewModelImpl(isInstallmentDetailEnabled, gppuc, csp, cf, gcflasuc)
}

private fun Scope.lorveZoContractProductViewModel(it: ParametersHolder): LorveZoContractProductViewModel {
    return LorveZoContractProductViewModelImpl(
        lorveZoUseCase = get(),
        getProfileUseCase = get(),
        getContentForLabelsAsStateUseCase = get(),
    )
}

private fun Scope.institutionsViewModel(it: ParametersHolder): InstitutionsViewModel {
    // All four arguments are positional and resolved by type from the scope. Reordering the
    // constructor's parameters changes which instance lands where only if their types differ, and
    // gives a compile error if they do.
    return InstitutionsViewModelImpl(get(), get(), get(), get())
}

private fun Scope.productsModel(it: ParametersHolder): ProductsModel = ProductsCyriTiaModel(get())

private fun Scope.priceBreakdownViewModel(holder: ParametersHolder): PriceBreakdownViewModel {
    // Index 0 must hold the contract id as a String, or resolution throws.
    val contractId: String = holder.elementAt(0, String::class)
    val gceuc: GetContractExtensionUseCase = get()
    val gcflasuc: GetContentForLabelsAsStateUseCase = get()
    val csp: ComponentStyleProvider = get()
    val cf: CurrencyFormatter = get()
    return PriceBreakdownViewModelImpl(contractId, gceuc, gcflasuc, csp, cf)
}

private fun Scope.infoExplanationViewModel(holder: ParametersHolder): InfoScreenViewModel {
    // Expects exactly this order: the contract id at index 0 and the analytics screen name at
    // index 1. Both are Strings, so swapping them compiles and resolves without error but yields
    // the wrong values.
    val contractId = holder.elementAt<String>(0, String::class)
    val analyticsScreenName = holder.elementAt<String>(1, String::class)
    return InfoExplanationViewModelImpl(contractId, analyticsScreenName)
}

private fun Scope.tariffsInfoViewModel(holder: ParametersHolder): TariffsInfoViewModel {
    // The contract id must be the first parameter. Every other dependency comes from the scope.
    val contractId: String = holder.elementAt(0, String::class)
    val gceuc: GetContractExtensionUseCase = get()
    val gcflasuc: GetContentForLabelsAsStateUseCase = get()
    val ispp: InlineMessageStyleProvider = get()
    val sp: SpacingProvider = get()
    val bp: BorderProvider = get()
    val csp: ComponentStyleProvider = get()
    val cf: CurrencyFormatter = get()
    return TariffsInfoViewModelImpl(contractId, gceuc, gcflasuc, ispp, sp, bp, csp, cf)
}

private fun Scope.paymentAdviceDetailsViewModel(holder: ParametersHolder): PaymentAdviceDetailsViewModel {
    // The only parameter is whether a PDF is available. It is required at index 0 as a Boolean.
    val isPdfAvailable: Boolean = holder.elementAt(0, Boolean::class)
    return PaymentAdviceDetailsViewModelImpl(
        productsModel = get(),
        isPDFAvailable = isPdfAvailable,
    )
}

private fun Scope.warningExplanationViewModel(holder: ParametersHolder): WarningExplanationViewModel {
    // Both parameters are read as nullable, so a caller may pass null for the alert status or the
    // contract id. The status must be at index 0 and the contract id at index 1. Passing them in
    // the other order fails the type check.
    val advancePaymentStatus = holder.elementAt<AlertStatus?>(0, AlertStatus::class)
    val contractId = holder.elementAt<String?>(1, String::class)
    return WarningExplanationViewModelImpl(
        advancePaymentStatus = advancePaymentStatus,
        contractId = contractId,
        getContentForLabelsUseCase = get(),
    )
}

/**
 * Builds the same ProductsCyriTiaModel as productsModel. Each call creates a new instance
 * rather than sharing one.
 */
private fun Scope.productsModelSecond(it: ParametersHolder): ProductsModel = ProductsCyriTiaModel(get())

private fun Scope.afcoFlowViewModel(it: ParametersHolder): AfcoFlowViewModel {
    return AfcoFlowViewModelImpl(
        profileObserver = get(),
        getContractExtensionUseCase = get(),
        getContentForLabelsAsStateUseCase = get(),
        productsModel = get(),
        placeOrderUseCase = get(
            parameters = { afcoScreenParametersHolder() }
        ),
        componentStyleProvider = get(),
        localFeatureToggleProvider = get(),
        denotationFormatter = get(),
        currencyFormatter = get(),
        sendEventUseCase = get(),
        getFeatureValueBooleanUseCase = get()
    )
}

/**
 * Builds the parameters handed to the place-order use case for the AFCO flow. Its only element is
 * a ScreenProperties carrying the AFCO analytics screen name, so the resolved use case is tied to
 * that screen.
 */
private fun afcoScreenParametersHolder() = parametersOf(ScreenProperties(Analytics.Screen.AFCO.screenName))

/**
 * Has the same body as priceBreakdownViewModel and the same index 0 contract id requirement.
 */
private fun Scope.priceBreakdownViewModelSecond(holder: ParametersHolder): PriceBreakdownViewModel {
    val contractId: String = holder.elementAt(0, String::class)
    val gceuc: GetContractExtensionUseCase = get()
    val gcflasuc: GetContentForLabelsAsStateUseCase = get()
    val csp: ComponentStyleProvider = get()
    val cf: CurrencyFormatter = get()
    return PriceBreakdownViewModelImpl(contractId, gceuc, gcflasuc, csp, cf)
}

/**
 * Has the same body as infoExplanationViewModel. The contract id goes at index 0 and the screen
 * name at index 1.
 */
private fun Scope.infoScreenViewModelSecond(holder: ParametersHolder): InfoScreenViewModel {
    val contractId = holder.elementAt<String>(0, String::class)
    val analyticsScreenName = holder.elementAt<String>(1, String::class)
    return InfoExplanationViewModelImpl(contractId, analyticsScreenName)
}

/**
 * Has the same body as tariffsInfoViewModel. The contract id String must be at index 0.
 */
private fun Scope.tariffsInfoViewModelSecond(holder: ParametersHolder): TariffsInfoViewModel {
    val contractId: String = holder.elementAt(0, String::class)
    val gceuc: GetContractExtensionUseCase = get()
    val gcflasuc: GetContentForLabelsAsStateUseCase = get()
    val ispp: InlineMessageStyleProvider = get()
    val sp: SpacingProvider = get()
    val bp: BorderProvider = get()
    val csp: ComponentStyleProvider = get()
    val cf: CurrencyFormatter = get()
    return TariffsInfoViewModelImpl(contractId, gceuc, gcflasuc, ispp, sp, bp, csp, cf)
}

private fun Scope.termsAndConditionViewModel(holder: ParametersHolder): TermsAndConditionViewModel {
    // The contract id String must be at index 0. The style providers are resolved from the scope.
    val contractId: String = holder.elementAt(0, String::class)
    val gceuc: GetContractExtensionUseCase = get()
    val gcflasuc: GetContentForLabelsAsStateUseCase = get()
    val ispp: InlineMessageStyleProvider = get()
    val lsp: ListStyleProvider = get()
    return TermsAndConditionViewModelImpl(contractId, gceuc, gcflasuc, ispp, lsp)
}

/**
 * Takes no runtime parameters, so the holder is ignored and every dependency comes from the scope.
 */
private fun Scope.tormeVikStatusHeaderViewModel(it: ParametersHolder): TormeVikStatusHeaderViewModel = TormeVikStatusHeaderViewModelImpl(
    tormeVikStateService = get(),
    getContentForLabelsAsStateUseCase = get(),
    shouldAskMandateUseCase = get()
)

/**
 * The holder is ignored and all six dependencies are resolved by type from the scope.
 */
private fun Scope.tormeVikHomeViewModel(it: ParametersHolder): TormeVikHomeViewModel = TormeVikHomeViewModelImpl(
    tormeVikStateService = get(),
    getContentForLabelsAsStateUseCase = get(),
    getTormeVikSavingsRewardsUseCase = get(),
    simpleDateFormatter = get(),
    analyticsEvents = get(),
    currencyFormatter = get(),
)
