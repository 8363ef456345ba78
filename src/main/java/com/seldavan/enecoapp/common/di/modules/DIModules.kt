/*
 * Builds the app's object graph for the Koin dependency-injection container. mainModule registers
 * singletons made from the Android context given to Koin at start, such as the time source,
 * preferences and context provider. viewModelModule registers a factory for every screen view
 * model; these resolve their constructor dependencies with get() by parameter type, and some also
 * take call-site values passed with parametersOf. commonViewModels keeps one shared instance, and
 * modules gathers these three with the two UI modules into one list for loading. Koin resolves a
 * definition only when it is first requested, so a missing binding fails at that request, not when
 * the modules load.
 */
package com.seldavan.enecoapp.common.di.modules

import android.content.SharedPreferences
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionsViewModel
import com.seldavan.enecoapp.firebase.MlaRemoteConfig
import com.seldavan.enecoapp.boilercomfort.confirm.BoilerComfortConfirmViewModel
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceDetailsViewModel
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceOverviewViewModel
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel
import com.seldavan.enecoapp.breakdown.category.viewmodel.BreakdownCategoryDetailsViewModel
import com.seldavan.enecoapp.breakdown.details.viewmodel.BreakdownDetailsViewModel
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel
import com.seldavan.enecoapp.breakdown.profile.onboarding.viewmodel.ElmeVelOnboardingViewModel
import com.seldavan.enecoapp.breakdown.profile.viewmodel.CoolerCountViewModel
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.bridge.SeldavanActivityBridge
import com.seldavan.enecoapp.common.activity.LaunchViewModel
import com.seldavan.enecoapp.common.biometrics.BiometricsManager
import com.seldavan.enecoapp.common.datetime.RealTimeProvider
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.resources.AndroidContextProvider
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeProduct
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeViewModel
import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel
import com.seldavan.enecoapp.common.widgets.WidgetsViewModel
import com.seldavan.enecoapp.consumption.UsageViewModel
import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsViewModel
import com.seldavan.enecoapp.consumption.heatpumpsimulation.viewmodel.HeatPumpSimulationViewModel
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarIntakeViewModel
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonProductPageViewModel
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonViewModel
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel
import com.seldavan.enecoapp.mitanex.details.MitaNexDetailsHistoryViewModel
import com.seldavan.enecoapp.mitanex.notification.MitaNexNotificationViewModel
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingConfirmationViewModel
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingViewModel
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageMandateViewModel
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductViewModel
import com.seldavan.enecoapp.mitanex.unsubscribe.MitaNexUnsubscribeViewModel
import com.seldavan.enecoapp.heatpump.product.HeatPumpViewModel
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyViewModel
import com.seldavan.enecoapp.home.bannerwidget.BannerViewModel
import com.seldavan.enecoapp.home.conventional.ShortcutWidgetsViewModel
import com.seldavan.enecoapp.home.happypowerwidget.MitaNexWidgetViewModel
import com.seldavan.enecoapp.home.mandatewidget.MandateWidgetViewModel
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel
import com.seldavan.enecoapp.home.nba.customerinfo.NbaCustomerContactViewModel
import com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel
import com.seldavan.enecoapp.home.galrivia.GalriViaViewModel
import com.seldavan.enecoapp.ketelcheck.KetelCheckViewModel
import com.seldavan.enecoapp.login.LoginViewModel
import com.seldavan.enecoapp.mandate.viewmodel.MandateBottomSheetViewModel
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel
import com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel
import com.seldavan.enecoapp.meterreadings.submit.official.start.viewmodel.StartSubmitMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.SubmitOfficialMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.RetrySubmitMeterReadingsViewModel
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import com.seldavan.enecoapp.more.appsupport.MailBottomSheetViewModel
import com.seldavan.enecoapp.more.changepassword.ChangePasswordViewModel
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameViewModel
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel
import com.seldavan.enecoapp.more.privacy.PrivacyViewModel
import com.seldavan.enecoapp.more.recoverpassword.RecoverPasswordViewModel
import com.seldavan.enecoapp.onboarding.addressselection.viewmodel.SelectAccountViewModel
import com.seldavan.enecoapp.onboarding.notifications.viewmodel.NotificationsViewModel
import com.seldavan.enecoapp.onboarding.viewmodel.OnboardingViewModel
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel
import com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel
import com.seldavan.enecoapp.register.viewmodel.RegisterConfirmationViewModel
import com.seldavan.enecoapp.register.viewmodel.RegisterCustomerNumberViewModel
import com.seldavan.enecoapp.register.viewmodel.RegisterEmailPasswordViewModel
import com.seldavan.enecoapp.register.viewmodel.RegisterWelcomeViewModel
import com.seldavan.enecoapp.register.viewmodel.RegisterZipcodeViewModel
import com.seldavan.enecoapp.register.viewmodel.organisation.RegisterEmailViewModel
import com.seldavan.enecoapp.register.viewmodel.organisation.RegisterPasswordViewModel
import com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailRedeliveryViewModel
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalViewModel
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailViewModel
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewViewModel
import com.seldavan.enecoapp.selfservice.financialpreferences.viewmodel.FinancialPreferencesViewModel
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesBottomSheetViewModel
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.TermBottomSheetViewModel
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel
import com.seldavan.enecoapp.selfservice.preferences.PreferencesViewModel
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel
import com.seldavan.enecoapp.selfservice.products.overview.ProductsViewModel
import com.seldavan.enecoapp.selfservice.store.viewmodel.SeldavanHomeViewModel
import com.seldavan.enecoapp.shared.common.mock.MockProfileViewModel
import com.seldavan.enecoapp.shared.common.reminder.ReceiverIntentBuilder
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductIdenification
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.di.uiModule
import com.seldavan.enecoapp.ui.di.uiViewModelModule
import com.seldavan.enecoapp.util.BuildProperties
import com.seldavan.enecoapp.util.alarm.SeldavanAlarmReceiverBuilder
import com.seldavan.enecoapp.util.calendar.CalendarUtils
import java.util.TimeZone
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.widget.RejoinViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.widget.RejoinViewModelImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import com.seldavan.enecoapp.selfservice.menu.viewmodel.SelfServiceViewModel
import com.seldavan.enecoapp.selfservice.settings.NotificationsSettingsViewModel
import com.seldavan.enecoapp.home.nba.NbaBannerViewModel
import com.seldavan.enecoapp.MainViewModel
import com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceProductViewModel
import com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceDetailsViewModel
import com.seldavan.enecoapp.home.excustomer.ExCustomerHomeViewModel
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroViewModel
import com.seldavan.enecoapp.afco.AfcoViewModel
import com.seldavan.enecoapp.afco.confirmorder.AfcoUpdateDataViewModel
import com.seldavan.enecoapp.afco.landingpage.AfcoLandingPageViewModel
import com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentViewModel
import com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentConfirmViewModel

/**
 * Each single here is created lazily on its first request and then reused for the life of the Koin
 * container, so every holder shares one instance. androidContext() only works if the container was
 * started with an Android context; otherwise these lambdas throw when first resolved.
 */
val mainModule = module {
    // TimeZone.getDefault() is read once, at first injection. If the device's default zone changes
    // later, holders of this instance keep the zone captured at that moment.
    single { TimeZone.getDefault() }
    // The binding is to the SharedPreferences interface, so get() calls typed SharedPreferences
    // receive this one instance. ViewMeterReadingsViewModel's sharedPreferences parameter is one
    // of them.
    single<SharedPreferences> { AppPreferences.getPreferences(androidContext()) }
    // Bound under the TimeProvider interface rather than the concrete class, so a request for
    // RealTimeProvider itself would not resolve. Changing this one line changes the clock seen by
    // every view model below that takes timeProvider.
    single<TimeProvider> { RealTimeProvider() }
    // Wraps the container's Android context once. The meter-reading, breakdown-category,
    // advance-payment, Afco and NBA view models below all receive this same ContextProvider.
    single<ContextProvider> { AndroidContextProvider(androidContext()) }
    single { CalendarUtils(androidContext()) }
    single<ActivityBridge> { SeldavanActivityBridge() }
    // BuildProperties gets a fixed string literal, and nothing else in this module computes that
    // value.
    single { BuildProperties("8.60.1") }
    // Bound as the ReceiverIntentBuilder interface, so consumers ask for the interface and get
    // this one builder.
    single<ReceiverIntentBuilder> { SeldavanAlarmReceiverBuilder() }
    // One shared instance built from the context, so any state BiometricsManager keeps is seen by
    // all of its holders.
    single { BiometricsManager(androidContext()) }
    // One remote config holder, so its update listener state is shared by every screen.
    single { MlaRemoteConfig() }
}

/**
 * Every definition here is a factory, so Koin runs the lambda on each resolution. When a view
 * model is obtained through Koin's Android view-model helpers, the owner's ViewModelStore keeps
 * the result. The factory then runs once per owner, not once per recomposition or configuration
 * change.
 */
val viewModelModule = module {
    factory {
        LaunchViewModel(
            get(),
        )
    }

    factory {
        BreakdownOnboardingViewModel(
            get(),
        )
    }

    factory {
        CustomerDetailsViewModel(
            get(),
        )
    }

    factory {
        RegisterEmailViewModel(
            get(),
        )
    }

    factory {
        HeatPumpViewModel(
            get()
        )
    }

    // Both use cases are resolved from the named parameters' declared types. Swapping the
    // arguments therefore changes nothing as long as the two parameter types differ.
    factory {
        RegisterZipcodeViewModel(
            initAccountCreateFunnelUseCase = get(),
            initAccountResetFunnelUseCase = get(),
        )
    }

    // Koin infers each positional get() from the matching constructor parameter's type. Reordering
    // the constructor's parameters needs no change here unless a new type has no binding.
    factory { BoilerComfortQuestionsViewModel(get(), get()) }

    factory {
        KetelCheckViewModel(
            get(),
        )
    }

    factory {
        RegisterCustomerNumberViewModel(
            get(),
        )
    }

    factory {
        SolarIntakeViewModel(
            get(),
            get(),
        )
    }

    factory {
        PreferencesViewModel(
            get()
        )
    }

    factory {
        StukjeZonViewModel(
            get(),
        )
    }

    factory {
        StukjeZonProductPageViewModel(
            get(),
        )
    }

    factory {
        GalriViaViewModel(
            get(),
            get(),
        )
    }

    // renderTarget comes from the caller, for example koinViewModel { parametersOf(target) }, so
    // one definition serves every render target. Omitting the parameter, or passing another type,
    // makes Koin throw when the lambda destructures it.
    factory { (renderTarget: RenderTargetEnum) ->
        BannerViewModel(
            renderTarget,
            get(),
            get(),
        )
    }

    factory {
        NbaCustomerContactViewModel(
            get()
        )
    }

    // The product is the second constructor argument and must be supplied by the caller with
    // parametersOf. The first argument is still resolved from the container.
    factory { (product: SuniverseIntakeProduct) ->
        SuniverseIntakeViewModel(
            get(),
            product,
        )
    }

    factory {
        StukjeZonConfirmViewModel(
            get(),
            get(),
        )
    }

    factory {
        BoilerComfortConfirmViewModel(
            get(),
            get(),
        )
    }

    factory {
        SolarViewModel(
            get(),
            get(),
            get(),
        )
    }

    factory {
        HeatPumpSimulationViewModel(
            get(),
        )
    }

    // The first argument is positional, so it must stay before the named analyticsEvents argument
    // under Kotlin's argument rules.
    factory {
        PrivacyViewModel(
            get(),
            analyticsEvents = get(),
        )
    }

    factory {
        MyAccountViewModel(
            get(),
            get(),
            get(),
        )
    }

    factory {
        RegisterPasswordViewModel(
            get(),
        )
    }

    factory {
        RegisterEmailPasswordViewModel(
            get(),
        )
    }

    factory {
        RegisterConfirmationViewModel()
    }

    factory {
        RegisterWelcomeViewModel(
            get(),
            get(),
        )
    }

    factory {
        OutstandingMeterReadingViewModel(
            get(),
            get(),
        )
    }

    factory {
        MailBottomSheetViewModel(
            get(),
            get(),
        )
    }

    factory {
        MandateWidgetViewModel(
            get(),
        )
    }

    factory {
        MandateBottomSheetViewModel(
            get(),
            get(),
        )
    }

    factory { PaymentAdviceViewModel(get(), get(), get()) }

    factory { InvoicesViewModel(get(), get(), get()) }

    factory { FinancialPreferencesViewModel(get(), get()) }

    factory { UsageWidgetViewModel(get(), get(), get()) }

    // The two leading positional get() calls bind to the first two constructor parameters by type.
    // The rest are matched by name, so their order among themselves does not matter.
    factory {
        SubmitOfficialMeterReadingsViewModel(get(), get(), appModel = get(), analyticsEvents = get(), sendEventUseCase = get())
    }

    // timeProvider, contextProvider and sharedPreferences resolve to the singletons from
    // mainModule. A new instance of this view model therefore still shares the clock, context
    // wrapper and preferences with the rest of the app.
    factory {
        ViewMeterReadingsViewModel(
            appModel = get(),
            timeProvider = get(),
            contextProvider = get(),
            sharedPreferences = get(),
            analyticsEvents = get(),
        )
    }

    // Unlike ViewMeterReadingsViewModel, this one takes no SharedPreferences. It shares the same
    // TimeProvider and ContextProvider singletons.
    factory {
        SubmitAdhocMeterReadingsViewModel(
            timeProvider = get(),
            contextProvider = get(),
            appModel = get(),
            analyticsEvents = get(),
            sendEventUseCase = get(),
        )
    }

    // No analyticsEvents is passed here, so this view model is built from four container
    // dependencies only.
    factory {
        RetrySubmitMeterReadingsViewModel(
            timeProvider = get(),
            contextProvider = get(),
            appModel = get(),
            sendEventUseCase = get(),
        )
    }

    factory { OnboardingViewModel(get(), get(), get()) }

    factory {
        StartSubmitMeterReadingsViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }


    factory {
        LoginViewModel(
            get(),
            get(),
        )
    }

    factory { ChangePasswordViewModel(get(), get()) }

    factory { ChangeUsernameViewModel(get(), get()) }

    factory { RecoverPasswordViewModel(get(), get()) }

    factory {
        ProductsViewModel(
            get(),
            get(),
            get(),
        )
    }

    factory {
        EnergyReportOverviewViewModel(
            get(),
            get(),
            get(),
        )
    }

    factory {
        EnergyReportDetailTotalViewModel(
            get(),
            get(),
        )
    }

    factory {
        EnergyReportDetailViewModel(
            get(),
            get(),
        )
    }

    factory {
        EnergyReportDetailRedeliveryViewModel(
            get(),
            get(),
            get(),
        )
    }

    // The caller passes the ProductIdenification with parametersOf. appModel and the tariff-change
    // use case come from the container, so two screens showing different products get separate
    // instances sharing the same appModel.
    factory { (productIdentification: ProductIdenification) ->
        ProductDetailsViewModel(
            productIdentification = productIdentification,
            appModel = get(),
            getTariffChangeNotificationUseCase = get(),
        )
    }

    factory {
        RealtimeCyneViaViewModel(
            get(),
            get(),
            get()
        )
    }

    factory { PdfDownloaderViewModel(get(), get()) }

    factory {
        InvoicesBottomSheetViewModel(
            get(),
            get(),
            analyticsEvents = get(),
        )
    }

    factory {
        CyneViaBottomSheetViewModel(
            get(),
            get(),
            get(),
        )
    }

    factory {
        TermBottomSheetViewModel(
            get(),
            get(),
            get(),
        )
    }

    // paymentInfo is supplied per screen, so each payment flow builds its own view model around
    // the PaymentInfo it was opened with. Without that parameter the resolution throws.
    factory { (paymentInfo: PaymentInfo) ->
        PaymentViewModel(
            get(),
            get(),
            analyticsEvents = get(),
            paymentInfo = paymentInfo,
        )
    }

    factory { PaymentStatusViewModel(get(), get()) }

    factory { BreakdownViewModel(get(), get()) }

    factory { ActualEnergyViewModel(get(), get()) }

    factory { ElmeVelViewModel(get(), get(), sendEventUseCase = get()) }

    factory { CoolerCountViewModel(get()) }

    factory { SelectAccountViewModel(appModel = get()) }

    factory { NotificationsViewModel(appModel = get()) }

    factory { ElmeVelOnboardingViewModel(appModel = get()) }

    factory { WidgetsViewModel(get()) }

    factory { TalmeTecViewModel(get(), get(), get()) }

    factory { GraphSettingsViewModel(get(), get(), get()) }

    factory { UsageViewModel(get(), analyticsEvents = get()) }

    factory { BreakdownAdvicesViewModel(appModel = get()) }

    factory { BreakdownDetailsViewModel(appModel = get()) }

    factory { ServiceMessageViewModel(get(), get()) }

    // The ex-customer dashboard's rejoin widget asks koinViewModel() for the abstract type.
    factory<RejoinViewModel> { RejoinViewModelImpl(get()) }

    factory {
        ReadingsReminderViewModel(
            appModel = get(),
            timeProvider = get(),
            reminderScheduler = get(),
            analyticsEvents = get(),
        )
    }

    // All three dependencies are named, and timeProvider and contextProvider are the mainModule
    // singletons.
    factory {
        BreakdownCategoryDetailsViewModel(
            appModel = get(),
            contextProvider = get(),
            timeProvider = get(),
        )
    }

    factory { SeldavanHomeViewModel(appModel = get()) }

    factory { ShortcutWidgetsViewModel(appModel = get()) }

    // commonViewModel is resolved from the loaded modules by its parameter type. If it is a single
    // there, every MitaNexProductViewModel shares it.
    factory { MitaNexProductViewModel(commonViewModel = get()) }

    factory { MitaNexWidgetViewModel(get()) }

    // The MitaNexType is a call-site parameter, so the same definition serves every type; each
    // request builds a fresh view model for the type given (null in the edit flow, which picks one).
    factory { (type: MitaNexType?) ->
        MitaNexOnboardingViewModel(
            get(),
            type
        )
    }

    factory { MitaNexOnboardingConfirmationViewModel() }

    factory { MitaNexProductPageMandateViewModel() }

    factory { MitaNexDashboardViewModel(get()) }

    factory { MitaNexUnsubscribeViewModel(get()) }

    factory { MitaNexDetailsHistoryViewModel(get()) }

    // periodCount is matched by type from the call-site parameters. For example, parametersOf(3)
    // yields a view model with periodCount 3, while a Long argument would not match Int and makes
    // the resolution fail.
    factory { (periodCount: Int) ->
        MitaNexNotificationViewModel(
            periodCount,
            get(),
        )
    }

    factory { ServiceProductMaintenanceOverviewViewModel(appModel = get()) }
    factory { ServiceProductMaintenanceDetailsViewModel(appModel = get()) }

    // Receives the shared ContextProvider along with appModel.
    factory { AdvancePaymentConfirmViewModel(appModel = get(), contextProvider = get()) }
    // isLorveZo has no default in this definition, so every caller must pass a Boolean. For
    // instance, parametersOf(true) gives a view model built with isLorveZo true.
    factory { (isLorveZo: Boolean) -> AdvancePaymentViewModel(appModel = get(), isLorveZo = isLorveZo) }
    factory { AfcoLandingPageViewModel(appModel = get()) }
    factory { AfcoUpdateDataViewModel(appModel = get(), contextProvider = get()) }
    factory { AfcoViewModel(appModel = get()) }
    factory { BoilerComfortIntroViewModel(appModel = get()) }
    factory { ExCustomerHomeViewModel(appModel = get()) }
    factory { KetelComfortMaintenanceDetailsViewModel(appModel = get()) }
    factory { KetelComfortMaintenanceProductViewModel(appModel = get()) }
    // teldaDorCommonViewModel is resolved by its declared type from whichever loaded module
    // defines it. Whether MainViewModel shares that instance with other screens depends on whether
    // it is bound there as a single.
    factory { MainViewModel(appModel = get(), teldaDorCommonViewModel = get()) }
    factory { NbaBannerViewModel(appModel = get(), contextProvider = get()) }
    factory { NotificationsSettingsViewModel(appModel = get()) }
    factory { SelfServiceViewModel(appModel = get()) }
}

/**
 * A single, unlike the view-model factories above. One MockProfileViewModel is created on first
 * request and kept for the life of the container, so its state persists across every screen that
 * injects it.
 */
val commonViewModels = module {
    single {
        MockProfileViewModel()
    }
}

/**
 * Puts the three modules above together with uiViewModelModule and uiModule. A get() in any of
 * them can resolve a binding defined in another, as long as all are loaded into the same
 * container.
 */
val modules: List<Module> = listOf(
    mainModule, viewModelModule, commonViewModels, uiViewModelModule, uiModule
)
