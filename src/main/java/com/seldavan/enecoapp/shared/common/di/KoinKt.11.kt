package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel;
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModelImpl;
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarExplanationViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerLandingPageCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerLandingPageCommonViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexProductCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexProductViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.ideal.IdealCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.ideal.IdealCommonViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailInfoScreenViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.BudgetExplanationViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.PriceCapDetailedExplanationViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.PriceCapExplanationViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.SolarExplanationViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.TotalCostExplanationViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.core.runtime.BuildProperties;
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.named;
import org.koin.core.scope.Scope;

// Definition parameters are read by position, not by type.
private fun Scope.customerCareViewModel(params: ParametersHolder): CustomerCareViewModel {
    // The screen id must be the first parameter passed at the injection site; with no parameter
    // the read fails instead of defaulting.
    val initialScreenId = params.component1<String>()
    return CustomerCareViewModelImpl(
        appModel = get(),
        initialScreenId = initialScreenId
    )
}

private fun Scope.startViewModel(params: ParametersHolder): StartViewModel {
    // The starting tab comes only from the caller; the first parameter must be a
    // StartViewModel.Tab.
    val initialTab = params.component1<StartViewModel.Tab>()
    return StartViewModelImpl(
        appModel = get(),
        initialTab = initialTab
    )
}

private fun Scope.editDayScheduleViewModel(params: ParametersHolder): EditDayScheduleViewModel {
    // Parameters are positional: swapping the Boolean and Int at the call site fails the typed
    // read rather than converting.
    val onBoardingFlow = params.component1<Boolean>()
    val day = params.component2<Int>()
    // The flag picks which named smart-heating model is injected, so the onboarding and regular
    // flows edit separate model instances; a caller must pass the Boolean first and the day
    // second.
    return EditDayScheduleViewModelImpl(get(teldaDorModelQualifier(onBoardingFlow)), day)
}

/**
 * The parameters are ignored here; every dependency comes from the scope.
 */
private fun Scope.exCustomerLandingPageCommonViewModel(params: ParametersHolder): ExCustomerLandingPageCommonViewModel =
    ExCustomerLandingPageCommonViewModelImpl(
        appModel = get(),
        content = get()
    )

/**
 * The items list is the first parameter with its type inferred from the constructor, so the caller
 * must pass a value of that exact type in position one.
 */
private fun Scope.expandableCardGroupViewModel(params: ParametersHolder): ExpandableCardGroupDefinition.ViewModel =
    ExpandableCardGroupViewModelImpl(
        items = params.component1()
    )

private fun Scope.dongleConnectivityDebugViewModel(params: ParametersHolder): DongleConnectivityDebugViewModel =
    DongleConnectivityDebugViewModelImpl(
        dongleConnectivityService = get(),
        hasPowerNowInsightsUseCase = get(),
        unpairDongleUseCase = get(),
    )

private fun Scope.mitaNexProductCommonViewModel(params: ParametersHolder): MitaNexProductCommonViewModel =
    MitaNexProductViewModelImpl(
        appModel = get(),
        checkMitaNexOffersUseCase = get(),
    )

private fun Scope.homeScreenViewModel(params: ParametersHolder): HomeScreenViewModel =
    HomeScreenViewModelImpl(
        appModel = get(),
    )

private fun Scope.idealCommonViewModel(params: ParametersHolder): IdealCommonViewModel =
    IdealCommonViewModelImpl(
        events = get(),
    )

private fun Scope.budgetExplanationInfoViewModel(params: ParametersHolder): InfoScreenViewModel =
    BudgetExplanationViewModelImpl(
        appModel = get(),
        usageCardHelper = get()
    )
private fun Scope.energyRadarExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    EnergyRadarExplanationViewModelImpl(
        appModel = get(),
    )
private fun Scope.solarExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    SolarExplanationViewModelImpl(
        appModel = get(),
    )
/**
 * Takes no dependencies, so it resolves even when nothing else is registered in the scope.
 */
private fun Scope.totalCostExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    TotalCostExplanationViewModelImpl()

private fun Scope.priceCapExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    PriceCapExplanationViewModelImpl(
        appModel = get(),
    )

private fun Scope.priceCapDetailedExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    PriceCapDetailedExplanationViewModelImpl(
        appModel = get(),
    )

/**
 * Expects exactly two parameters, the usage overview type first and the info type second; passing
 * them in the other order fails when the first is read as UsageOverviewType.
 */
private fun Scope.productDetailInfoScreenViewModel(params: ParametersHolder): InfoScreenViewModel =
    ProductDetailInfoScreenViewModel(
        type = params.component1<UsageOverviewType>(),
        infoType = params.component2<ProductDetailViewModelOutput.Info.InfoType>(),
        appModel = get()
    )

/**
 * Maps the onboarding flag to a named qualifier; both branches must have a matching named
 * definition, or resolution fails at runtime when the view model is created.
 */
private fun teldaDorModelQualifier(onBoardingFlow: Boolean): Qualifier =
    named(
        when (onBoardingFlow) {
            true -> KoinQualifiers.SMART_HEATING_MODEL_ONBOARDING
            false -> KoinQualifiers.SMART_HEATING_MODEL_REGULAR
        }
    )

/**
 * Returns the given environment as is, so the value fixed when the module is built is what every
 * consumer receives; the parameters are not read.
 */
private fun Scope.singleEnvironment(environment: Environment, params: ParametersHolder): Environment =
    environment

/**
 * Same pattern as the environment: the build properties passed in are handed back unchanged and
 * parameters are ignored.
 */
private fun Scope.singleBuildProperties(properties: BuildProperties, params: ParametersHolder): BuildProperties =
    properties
