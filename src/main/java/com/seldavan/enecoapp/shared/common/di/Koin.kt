package com.seldavan.enecoapp.shared.common.di

import calendar.CalendarDate
import calendar.CalendarDateTime
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchStatus
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingSelfServiceViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.info.DynamicPricingTariffExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.info.DynamicPricingUsageExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.paymentadvice.DynamicPricingPaymentAdviceInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarRatingTileViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarRatingTileViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile.FetchProfileViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile.FetchProfileViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.productswitch.ProductSwitchViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService.CustomerServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService.CustomerServiceViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.servicemessage.ServiceMessageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.servicemessage.ServiceMessageCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpBannerViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpBannerViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.UsageComparisonInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.UsageRedeliveryExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel entry makes a new instance for every request, and each get() is resolved by the
 * type of the matching constructor parameter.
 */
val sharedViewModelModule = module {
    viewModel<EnergyRadarRatingTileViewModel> { EnergyRadarRatingTileViewModelImpl(get()) }
    viewModel<EnergyRadarProductViewModel> { EnergyRadarProductViewModelImpl(get(), get(), get()) }
    // Parameters in braces come from the caller's parametersOf, by position. A caller must pass
    // one CalendarDateTime first or resolution fails at runtime.
    viewModel<EnergyRadarProductDetailViewModel> { (product: CalendarDateTime) -> EnergyRadarProductDetailViewModelImpl(get(), product, get()) }
    viewModel<DynamicPricingDashboardViewModel> {
        // Eleven dependencies are resolved by position. Adding or reordering constructor
        // parameters requires a matching get() here, and each type must be registered in some
        // loaded module.
        DynamicPricingDashboardViewModelImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // Several entries below also register InfoScreenViewModel without a qualifier, so which one a
    // caller gets depends on how Koin resolves a type declared more than once, not on the
    // implementation named here.
    viewModel<InfoScreenViewModel> { DynamicPricingTariffExplanationViewModelImpl(get()) }
    // The UsageOverviewType must be the first parametersOf value.
    viewModel<InfoScreenViewModel> { (type: UsageOverviewType) -> DynamicPricingUsageExplanationViewModelImpl(get(), type) }
    viewModel<NewSelfServiceViewModel> { DynamicPricingSelfServiceViewModelImpl(get(), get()) }
    // The caller passes exactly three values in this order: ProductType, Period, Boolean. Named
    // arguments keep the mapping to constructor parameters readable when its order changes.
    viewModel<TeldeLixOverviewViewModel> { (type: ProductType, period: Period, usesUsageType: Boolean) ->
        TeldeLixOverviewViewModelImpl(
            appModel = get(),
            getProfileAccountUseCase = get(),
            getTeldeLixUseCase = get(),
            getContentForLabelsAsStateUseCase = get(),
            productType = type,
            preselectedPeriod = period,
            usesUsageType = usesUsageType,
            dynamicPricingHelper = get(),
            denotationFormatter = get(),
            currencyFormatter = get(),
            simpleDateFormatter = get(),
            getFeatureValueBooleanUseCase = get()
        )
    }
    // The caller passes UsageOverviewType and then Period. They fill the second and third
    // constructor positions, between injected dependencies.
    viewModel<TeldeLixUsageViewModel> { (type: UsageOverviewType, period: Period) ->
        TeldeLixUsageViewModelImpl(
            get(),
            type,
            period,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel<FetchProfileViewModel> { FetchProfileViewModelImpl(get()) }
    // Passing the text before the target, or omitting either, fails the destructuring cast when
    // the view model is created.
    viewModel<ServiceMessageCommonViewModel> { (target: ServiceMessage.Target, text: String) -> ServiceMessageCommonViewModelImpl(get(), target, text) }
    // This entry needs no injected dependencies. All of its input comes from the caller's status.
    viewModel<InfoScreenViewModel> { (status: ProductSwitchStatus) -> ProductSwitchViewModelImpl(status) }
    // The caller must supply three values in the order CalendarDate, Period, Interval. They follow
    // the two injected dependencies in the constructor.
    viewModel<InfoScreenViewModel> { (date: CalendarDate, period: Period, interval: Interval) ->
        UsageRedeliveryExplanationViewModelImpl(get(), get(), date, period, interval)
    }
    viewModel<InfoScreenViewModel> { DynamicPricingPaymentAdviceInfoViewModelImpl(get(), get()) }
    viewModel<InfoScreenViewModel> { UsageComparisonInfoViewModelImpl(get()) }
    viewModel<InfoScreenViewModel> { PaymentAdviceDetailsInfoViewModelImpl(get(), get()) }
    viewModel<WidgetsViewModel> { WidgetsViewModelImpl(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel<CustomerServiceViewModel> { CustomerServiceViewModelImpl(get()) }
    // This entry has no dependencies or parameters, so every request gets an instance built the
    // same way.
    viewModel<SolarHeatpumpBannerViewModel> { SolarHeatpumpBannerViewModelImpl() }
}
