/*
 * Declares the Koin dependency graph: mainModule holds app-wide singletons built from the Android
 * context, viewModelModule registers a factory for each screen's view model, commonViewModels
 * keeps one shared mock profile view model, and modules gathers these with two UI modules from
 * another package. Nothing here runs until Koin loads these modules and some component asks for a
 * type. At that point each bare get() resolves by the parameter type Kotlin infers from the
 * constructor, and a named qualifier narrows that to one of several definitions. A few view models
 * also need runtime values that the requesting screen must pass in the declared order.
 */
package com.seldavan.enecoapp.common.di.modules

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.MainViewModel
import com.seldavan.enecoapp.afco.AfcoViewModel
import com.seldavan.enecoapp.afco.confirmorder.AfcoUpdateDataViewModel
import com.seldavan.enecoapp.afco.landingpage.AfcoLandingPageViewModel
import com.seldavan.enecoapp.boilercomfort.confirm.BoilerComfortConfirmViewModel
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroViewModel
import com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceDetailsViewModel
import com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceProductViewModel
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionsViewModel
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionViewModel
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel
import com.seldavan.enecoapp.breakdown.category.viewmodel.BreakdownCategoryDetailsViewModel
import com.seldavan.enecoapp.breakdown.details.viewmodel.BreakdownDetailsViewModel
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel
import com.seldavan.enecoapp.breakdown.profile.onboarding.viewmodel.ElmeVelOnboardingViewModel
import com.seldavan.enecoapp.breakdown.profile.viewmodel.CoolerCountViewModel
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.activity.LaunchViewModel
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeViewModel
import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel
import com.seldavan.enecoapp.common.widgets.WidgetsViewModel
import com.seldavan.enecoapp.consumption.UsageViewModel
import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsViewModel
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
import com.seldavan.enecoapp.home.excustomer.ExCustomerHomeViewModel
import com.seldavan.enecoapp.home.happypowerwidget.MitaNexWidgetViewModel
import com.seldavan.enecoapp.home.mandatewidget.MandateWidgetViewModel
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel
import com.seldavan.enecoapp.home.nba.NbaBannerViewModel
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
import com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentConfirmViewModel
import com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentViewModel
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
import com.seldavan.enecoapp.selfservice.menu.viewmodel.SelfServiceViewModel
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel
import com.seldavan.enecoapp.selfservice.preferences.PreferencesViewModel
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel
import com.seldavan.enecoapp.selfservice.products.overview.ProductsViewModel
import com.seldavan.enecoapp.selfservice.settings.NotificationsSettingsViewModel
import com.seldavan.enecoapp.selfservice.store.viewmodel.SeldavanHomeViewModel
import com.seldavan.enecoapp.shared.common.mock.MockProfileViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.di.uiModule
import com.seldavan.enecoapp.ui.di.uiViewModelModule
import com.seldavan.enecoapp.util.BuildProperties
import com.seldavan.enecoapp.util.calendar.CalendarUtils
import java.util.TimeZone
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Definition of `dataComponent` in Koin notation.
 * In `dataComponent` live all core dependencies (services) and view models,
 * which are used by UI layers to obtain data required for their purposes
 */

val mainModule = module {

    // Any class that injects a TimeZone receives UTC rather than the device zone, so date
    // arithmetic done with it does not shift with the user's locale or daylight saving.
    single { TimeZone.getTimeZone("UTC") }

    // One private preferences file named AppPreferences is opened once and shared. The energy
    // report view models below read their locale from this same instance through
    // get<SharedPreferences>(), so a second SharedPreferences definition here would make those
    // lookups ambiguous.
    single { androidContext().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE) }

    // The cast makes Koin register the definition under the TimeProvider type. Without it the
    // entry would be keyed as TimeProviderImpl, and the view models that ask for a TimeProvider
    // (for example SubmitOfficialMeterReadingsViewModel and NotificationsViewModel) would fail to
    // resolve it at runtime.
    single { TimeProviderImpl() as TimeProvider }

    // Wraps the application context from androidContext() rather than an Activity, so this
    // long-lived singleton holds no reference to a screen that may be destroyed.
    single { ContextProvider(androidContext()) }

    // The single constructor argument is resolved by whatever type CalendarUtils declares for it.
    // If no other definition provides that type, the failure shows up only when CalendarUtils is
    // first requested.
    single { CalendarUtils(get()) }

    single { ActivityBridge() }

    single { BuildProperties() }
}

/**
 * Each viewModel block registers a factory that Koin ties to the requesting ViewModelStoreOwner.
 * An Activity or Fragment therefore gets the same instance back across configuration changes, and
 * a new one after its store is cleared. A missing dependency is reported at runtime, when the view
 * model is first requested, not at compile time.
 */
val viewModelModule = module {

    viewModel {
        // Named arguments bind each dependency to its constructor parameter by name, so reordering
        // that constructor's parameters does not silently swap two dependencies.
        LaunchViewModel(
            application = get(named(AccountType.Customer)),
            connector = get(),
            repository = get(),
            featureUtils = get(),
            remoteConfigHandler = get()
        )
    }

    // named(AccountType.Customer) selects the Application definition registered under that
    // qualifier. Most view models below take their application argument the same way.
    viewModel { BreakdownOnboardingViewModel(get(named(AccountType.Customer)), get(), get()) }

    viewModel { SelfServiceViewModel(get(named(AccountType.Customer)), get()) }

    viewModel { AdvancePaymentViewModel(get(), get(named(AccountType.Customer)), get()) }

    viewModel { CustomerDetailsViewModel(get(), get(named(AccountType.Customer)), get(), get()) }

    // Purely positional get() calls infer each type from the constructor's parameter order. If two
    // parameters swap places but keep their types, the wiring stays correct. If the types change,
    // resolution changes with them.
    viewModel { RegisterEmailViewModel(get(), get(), get(), get()) }

    viewModel { HeatPumpViewModel(get(), get(), get(), get()) }

    viewModel { RegisterZipcodeViewModel(get(), get(), get()) }

    viewModel { KetelCheckViewModel(get(), get(), get()) }

    viewModel { RegisterCustomerNumberViewModel(get(), get(), get(), get()) }

    // The first argument is resolved through the ProductsType.SOLAR qualifier instead of the
    // Customer application, so the first constructor parameter must match the type bound under
    // that name.
    viewModel { SolarIntakeViewModel(get(named(ProductsType.SOLAR)), get(), get(), get(), get(), get(), get()) }

    viewModel { PreferencesViewModel(get(), get(), get(), get(), get(), get(), get()) }

    viewModel {
        // Seven dependencies are passed by name. Several of them share a line, which has no effect
        // on how they are resolved.
        StukjeZonViewModel(
            application = get(named(AccountType.Customer)),
            productsRepository = get(), uxTimer = get(), logService = get(), appLogger = get(),
            repository = get(), preferencesRepository = get()
        )
    }

    viewModel {
        StukjeZonProductPageViewModel(
            application = get(named(AccountType.Customer)),
            authCustomerSource = get(), anonymousCustomerSource = get(), preferencesRepository = get(), logger = get()
        )
    }

    viewModel {
        // This view model takes no application argument at all; every collaborator is a
        // repository, timer, config or logger resolved by type.
        GalriViaViewModel(
            authenticationRepository = get(), customerRepository = get(), meterReadingRepository = get(), productsPreferencesRepository = get(),
            uiTimer = get(), testOverrideConfig = get(), errorMapper = get(), appLogger = get(), preferencesRepository = get()
        )
    }

    viewModel { BoilerComfortQuestionsViewModel(get(), get(), get()) }

    viewModel { BannerViewModel(get(), get(), get(), get(), get()) }

    // The destructured lifecycleOwner must be supplied by the caller through parametersOf when the
    // view model is requested. Koin cannot build it from the container, and requesting this view
    // model without that parameter fails at creation.
    viewModel { (lifecycleOwner: LifecycleOwner) ->
        AfcoViewModel(
            angularLogsService = get(), afcoRepository = get(), authenticationRepository = get(), featureUtils = get(),
            prefsRepository = get(), languageRepository = get(), customerRepository = get(), errorMapper = get(), appLogger = get(),
            testOverrideConfig = get(), lifecycleOwner = lifecycleOwner, connector = get()
        )
    }

    viewModel {
        // Takes the Customer application plus the AFCO repository. It does not take the lifecycle
        // owner that AfcoViewModel above requires, so the landing page can be created without
        // runtime parameters.
        AfcoLandingPageViewModel(
            testOverrideConfig = get(),
            application = get(named(AccountType.Customer)),
            connector = get(),
            logService = get(),
            appLogger = get(),
            featureUtils = get(),
            languageRepository = get(),
            afcoRepository = get()
        )
    }

    // Like AfcoViewModel, this needs a LifecycleOwner passed at request time. The remaining
    // dependencies are the same as WidgetsViewModel's except for the product-type difference in
    // how the banner is used.
    viewModel { (lifecycleOwner: LifecycleOwner) ->
        NbaBannerViewModel(
            application = get(named(AccountType.Customer)),
            productsRepository = get(),
            prefsRepository = get(),
            logService = get(),
            appLogger = get(),
            dismissedNbaPreferencesRepository = get(),
            lifecycleOwner = lifecycleOwner
        )
    }

    viewModel { NbaCustomerContactViewModel(get(named(AccountType.Customer)), get()) }

    viewModel { AfcoUpdateDataViewModel(get(named(AccountType.Customer)), get(), get(), get()) }

    viewModel { BoilerComfortSubscriptionViewModel(get(), get()) }

    viewModel { BoilerComfortIntroViewModel(get(), get()) }

    // Nine positional arguments. Only the first is qualified, so the other eight must each have a
    // type with exactly one unqualified definition in the loaded modules.
    viewModel { SuniverseIntakeViewModel(get(named(AccountType.Customer)), get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { StukjeZonConfirmViewModel(get(named(AccountType.Customer)), get(), get(), get(), get(), get()) }

    viewModel { BoilerComfortConfirmViewModel(get(named(AccountType.Customer)), get(), get(), get()) }

    // The only dependency is the Customer-qualified application.
    viewModel { SolarViewModel(get(named(AccountType.Customer))) }

    viewModel { PrivacyViewModel(get(), get(), get(), get()) }

    viewModel { MyAccountViewModel(get(), get()) }

    viewModel { RegisterPasswordViewModel(get(), get()) }

    viewModel { RegisterEmailPasswordViewModel(get(), get()) }

    viewModel { RegisterConfirmationViewModel(get(), get()) }

    viewModel { RegisterWelcomeViewModel(get(), get(), get()) }

    viewModel { OutstandingMeterReadingViewModel(get(), get(), get(), get()) }

    viewModel {
        // All ten dependencies are named. remoteConfigHandler and featureUtils appear together
        // here, as they do for LaunchViewModel.
        MailBottomSheetViewModel(
            application = get(named(AccountType.Customer)),
            authenticationRepository = get(),
            eligibleCustomerRepository = get(),
            prefsRepository = get(),
            languageRepository = get(),
            featureUtils = get(),
            errorMapper = get(),
            logService = get(),
            appLogger = get(),
            remoteConfigHandler = get()
        )
    }

    viewModel { MandateWidgetViewModel(get(named(AccountType.Customer)), get(), get(), get(), get()) }

    viewModel { MandateBottomSheetViewModel(get(named(AccountType.Customer)), get(), get(), get(), get(), get(), get()) }

    viewModel { PaymentAdviceViewModel(get(named(AccountType.Customer)), get(), get()) }

    viewModel { AdvancePaymentConfirmViewModel(get(named(AccountType.Customer)), get(), get()) }

    // The fifth argument is taken from the ProductsType.PDF definition, while the others are
    // unqualified. Changing the constructor's order means moving this qualifier to the matching
    // position.
    viewModel { InvoicesViewModel(get(named(AccountType.Customer)), get(), get(), get(), get(named(ProductsType.PDF)), get()) }

    viewModel { FinancialPreferencesViewModel(get(named(AccountType.Customer)), get(), get(), get(), get(), get()) }

    viewModel { UsageWidgetViewModel(get(named(AccountType.Customer)), get(), get(), get(), get(), get(), get(), get()) }

    viewModel {
        // Receives both timeProvider (the UTC-independent TimeProvider from mainModule) and
        // uiTimer, alongside the meter reading combiner that ViewMeterReadingsViewModel and
        // RetrySubmitMeterReadingsViewModel also use.
        SubmitOfficialMeterReadingsViewModel(
            application = get(named(AccountType.Customer)),
            customerRepository = get(),
            productsRepository = get(),
            prefsRepository = get(),
            uiTimer = get(),
            errorMapper = get(),
            appLogger = get(),
            viewMeterReadingsCombiner = get(),
            meterReadingRepository = get(),
            testOverrideConfig = get(),
            timeProvider = get()
        )
    }

    viewModel {
        // Thirteen named dependencies, including both authCustomerSource and
        // anonymousCustomerSource, so one instance can serve logged-in and anonymous flows through
        // whichever source it chooses.
        MainViewModel(
            application = get(named(AccountType.Customer)),
            connector = get(),
            logService = get(),
            authCustomerSource = get(),
            anonymousCustomerSource = get(),
            nbaService = get(),
            prefsRepository = get(),
            mockRepository = get(),
            eligibilityRepository = get(),
            featureUtils = get(),
            adyenSdkInitializer = get(),
            errorMapper = get(),
            appLogger = get()
        )
    }

    viewModel {
        ViewMeterReadingsViewModel(
            application = get(named(AccountType.Customer)),
            customerRepository = get(),
            productsRepository = get(),
            prefService = get(),
            featureUtils = get(),
            mockRepository = get(),
            appLogger = get(),
            errorMapper = get(),
            testOverrideConfig = get(),
            viewMeterReadingsCombiner = get()
        )
    }

    viewModel {
        SubmitAdhocMeterReadingsViewModel(
            application = get(named(AccountType.Customer)),
            customerRepository = get(),
            productsRepository = get(),
            appLogger = get(),
            takeMeterReadingsCustomerModelFormatter = get(),
            errorMapper = get()
        )
    }

    viewModel {
        // Takes submitOfficialMeterReadings and submitAdhocMeterReadings as injected
        // collaborators. Their types must be registered elsewhere, because this module registers
        // the view models of those names only as ViewModel factories, not as plain definitions.
        RetrySubmitMeterReadingsViewModel(
            application = get(named(AccountType.Customer)),
            viewMeterReadingsCombiner = get(),
            submitOfficialMeterReadings = get(),
            submitAdhocMeterReadings = get(),
            readingsReminderRepository = get()
        )
    }

    viewModel { OnboardingViewModel(get(), get(), get(), get(), get(), get(), get()) }

    // Kotlin allows positional arguments before named ones. The three leading get() calls fill the
    // first three constructor parameters in order, and the rest bind by the snake_case names as
    // written.
    viewModel { StartSubmitMeterReadingsViewModel(get(), get(), get(), view_meter_readings_combiner = get(), settings_repository = get(), testOverrideConfig = get()) }

    viewModel { LoginViewModel(get(), get(), get(), get(), get(), get(),get(), get(), get(), get()) }

    viewModel { ChangePasswordViewModel(get(), get(), get(), get()) }

    viewModel { ChangeUsernameViewModel(get(), get(), get()) }

    viewModel { RecoverPasswordViewModel(get(), get()) }

    // Three qualified lookups sit in positions four to six: PRODUCTS, PDF and SOLAR in that order.
    // If those parameters share a type, swapping two qualifiers would still compile but hand the
    // view model the wrong source.
    viewModel { ProductsViewModel(get(), get(), get(), get(named(ProductsType.PRODUCTS)), get(named(ProductsType.PDF)), get(named(ProductsType.SOLAR)), get()) }

    viewModel { EnergyReportOverviewViewModel(get(), get(), get(), get(), get(),get(), get()) }

    viewModel {
        // locale is computed from the shared preferences when the view model is created, so the
        // locale is read once per instance. productsFiles uses the SOLAR qualifier here, while the
        // two sibling detail view models below use PDF.
        EnergyReportDetailTotalViewModel(
            testOverrideConfig = get(),
            application = get(named(AccountType.Customer)),
            connector = get(),
            productsRepository = get(),
            contextProvider = get(),
            prefsRepository = get(),
            preferencesRepository = get(),
            currentCustomerRepository = get(),
            locale = get<android.content.SharedPreferences>().getLocale(),
            productsFiles = get(named(ProductsType.SOLAR)),
            analyticsHandler = get()
        )
    }

    viewModel {
        // Same dependency set as the total view model except for testOverrideConfig, which this
        // constructor does not take. productsFiles comes from the PDF-qualified definition.
        EnergyReportDetailViewModel(
            application = get(named(AccountType.Customer)),
            connector = get(),
            productsRepository = get(),
            contextProvider = get(),
            prefsRepository = get(),
            preferencesRepository = get(),
            currentCustomerRepository = get(),
            locale = get<android.content.SharedPreferences>().getLocale(),
            productsFiles = get(named(ProductsType.PDF)),
            analyticsHandler = get()
        )
    }

    viewModel {
        // Mirrors the total view model's argument list, including testOverrideConfig, but draws
        // productsFiles from the PDF definition.
        EnergyReportDetailRedeliveryViewModel(
            testOverrideConfig = get(),
            application = get(named(AccountType.Customer)),
            connector = get(),
            productsRepository = get(),
            contextProvider = get(),
            prefsRepository = get(),
            preferencesRepository = get(),
            currentCustomerRepository = get(),
            locale = get<android.content.SharedPreferences>().getLocale(),
            productsFiles = get(named(ProductsType.PDF)),
            analyticsHandler = get()
        )
    }

    viewModel { ProductDetailsViewModel(get(named(AccountType.Customer)), get(), get(), get(), get(), get(), get()) }

    viewModel { RealtimeCyneViaViewModel(get(named(AccountType.Customer)), get(), get(), get(), get(), get(), get()) }

    viewModel { PdfDownloaderViewModel(get(named(AccountType.Customer)), get(),get(), get(), get()) }

    // Positional get() calls with irregular spacing; the spacing has no effect, and each argument
    // is still matched by constructor position and inferred type.
    viewModel { InvoicesBottomSheetViewModel(get(),get(), get(), get(), get(),get()) }

    viewModel { CyneViaBottomSheetViewModel(get(),get(), get(), get(), get()) }

    viewModel { TermBottomSheetViewModel(get(),get(), get(), get(), get()) }

    // paymentLink is a runtime String that the caller passes with parametersOf. It is stored as a
    // constructor value, so a different link needs a new view model instance, not a reused one.
    viewModel { (paymentLink: String) ->
        PaymentViewModel(
            customerRepository = get(),
            appLogger = get(),
            testOverrideConfig = get(),
            errorMapper = get(),
            paymentLink = paymentLink,
            connector = get()
        )
    }

    // Three runtime parameters are destructured by position, so the caller must pass the link, the
    // prepayment flag and the invoice id in exactly this order and with these types. invoiceId is
    // declared nullable.
    viewModel { (paymentLink: String, isPrepayment: Boolean, invoiceId: String?) ->
        PaymentStatusViewModel(
            paymentLink = paymentLink,
            isPrepayment = isPrepayment,
            invoiceId = invoiceId,
            customerRepository = get(),
            testOverrideConfig = get(),
            appLogger = get(),
            connector = get(),
            errorMapper = get(),
            remoteConfigHandler = get()
        )
    }

    viewModel { BreakdownViewModel(get(named(AccountType.Customer)), get(), get(), get(), get(), get()) }

    viewModel { ActualEnergyViewModel(get(), get(), get(), get(), get(), get(), get()) }

    viewModel { ElmeVelViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { CoolerCountViewModel(get(), get(), get(), get(), get(), get()) }

    viewModel {
        // The explicit type argument states that the Customer-qualified lookup returns an
        // Application. Elsewhere the same lookup relies on the constructor parameter to infer that
        // type.
        SelectAccountViewModel(
            application = get<Application>(named(AccountType.Customer)),
            authenticationRepository = get(),
            onboardingRepository = get(),
            accountRepository = get(),
            prefsRepository = get(),
            testOverrideConfig = get(),
            logService = get(),
            appLogger = get()
        )
    }

    viewModel {
        // Both timeProvider and meterReadingRepository are injected, alongside customer, product
        // and preference repositories.
        NotificationsViewModel(
            application = get(named(AccountType.Customer)),
            featureUtils = get(),
            authenticationRepository = get(),
            customerRepository = get(),
            productsRepository = get(),
            prefsRepository = get(),
            preferencesRepository = get(),
            meterReadingRepository = get(),
            testOverrideConfig = get(),
            timeProvider = get()
        )
    }

    viewModel {
        ElmeVelOnboardingViewModel(
            application = get(named(AccountType.Customer)),
            productsRepository = get(),
            customerRepository = get(),
            prefsRepository = get(),
            preferencesRepository = get(),
            logService = get(),
            appLogger = get()
        )
    }

    viewModel {
        // Shares dismissedNbaPreferencesRepository with NbaBannerViewModel, so banners dismissed
        // through one are visible to the other through that repository. Unlike NbaBannerViewModel,
        // it needs no LifecycleOwner parameter.
        WidgetsViewModel(
            application = get(named(AccountType.Customer)),
            productsRepository = get(),
            prefsRepository = get(),
            logService = get(),
            appLogger = get(),
            dismissedNbaPreferencesRepository = get()
        )
    }

    viewModel { TalmeTecViewModel(get(named(AccountType.Customer)), get(), get(), get(), get()) }

    viewModel { GraphSettingsViewModel(get()) }

    // Has no constructor dependencies. Registering it here still lets screens obtain it through
    // Koin with the same ViewModelStoreOwner scoping as the others.
    viewModel { UsageViewModel() }

    viewModel {
        BreakdownAdvicesViewModel(
            application = get(named(AccountType.Customer)),
            appLogger = get(),
            connector = get()
        )
    }

    viewModel {
        BreakdownDetailsViewModel(
            application = get(named(AccountType.Customer)),
            connector = get(),
            contextProvider = get(),
            analyticsHandler = get(),
            appLogger = get()
        )
    }

    viewModel {
        // ServiceMessageViewModel takes remoteConfigHandler and testOverrideConfig, so the
        // messages it shows can be driven by remote configuration or test overrides.
        ServiceMessageViewModel(
            testOverrideConfig = get(),
            application = get(named(AccountType.Customer)),
            connector = get(),
            remoteConfigHandler = get(),
            appLogger = get()
        )
    }

    viewModel { ReadingsReminderViewModel(get(), get(), get(), get(), get(), get(), get()) }

    // A named argument follows two positional ones; the trailing comma is permitted by Kotlin and
    // changes nothing.
    viewModel { BreakdownCategoryDetailsViewModel(get(named(AccountType.Customer)), get(), appLogger = get(),) }

    viewModel { SeldavanHomeViewModel(get(named(AccountType.Customer)),get(),get(),get(),get(),get()) }

    viewModel { ExCustomerHomeViewModel(get(named(AccountType.Customer)),get()) }

    viewModel { ShortcutWidgetsViewModel(get(named(AccountType.Customer)),get(),get()) }

    viewModel {
        BoilerComfortInfoViewModel(
            application = get(named(AccountType.Customer)),
            connector = get(),
            appLogger = get(),
            errorMapper = get()
        )
    }

    viewModel { MitaNexProductViewModel(get(named(AccountType.Customer)),get(),get(),get(),get()) }

    viewModel {
        MitaNexWidgetViewModel(get(named(AccountType.Customer)),get(),get(),get(),get(), get())
    }

    viewModel {
        // Takes three unqualified dependencies and no application, the same shape as the
        // confirmation view model below.
        MitaNexOnboardingViewModel(get(), get(), get())
    }

    viewModel {
        MitaNexOnboardingConfirmationViewModel(get(), get(), get())
    }

    viewModel { MitaNexProductPageMandateViewModel(get(named(AccountType.Customer)),get(),get(), get(), get(), get()) }

    viewModel { MitaNexDashboardViewModel(get(named(AccountType.Customer)),get(),get(), get(), get()) }

    viewModel { MitaNexUnsubscribeViewModel(get(named(AccountType.Customer)),get(),get(), get(), get(), get(), get()) }

    viewModel { MitaNexDetailsHistoryViewModel(get(named(AccountType.Customer)),get(),get(), get(), get(), get()) }

    viewModel {
        // Every dependency is named and resolved by type. This view model takes angularLogsService
        // rather than the logService used by most others.
        MitaNexNotificationViewModel(
            application = get(),
            authCustomerSource = get(),
            anonymousCustomerSource = get(),
            preferencesRepository = get(),
            angularLogsService = get(),
            appLogger = get(),
            contextProvider = get()
        )
    }

    viewModel {
        NotificationsSettingsViewModel(
            application = get(named(AccountType.Customer)),
            productsRepository = get(),
            prefsRepository = get(),
            preferencesRepository = get(),
            logService = get(),
            appLogger = get()
        )
    }
    // Seven positional arguments after the Customer application. The details view model below
    // takes one more, so the two constructors cannot share a definition.
    viewModel { KetelComfortMaintenanceProductViewModel(get(named(AccountType.Customer)),get(),get(), get(), get(), get(), get()) }

    viewModel { KetelComfortMaintenanceDetailsViewModel(get(named(AccountType.Customer)),get(),get(), get(), get(), get(), get(), get()) }

}

/**
 * Keeps view models that are meant to be shared rather than scoped to a single screen.
 */
val commonViewModels = module {

    // Registered with single instead of viewModel, so Koin hands every requester the same
    // MockProfileViewModel for the life of the container, not one instance per
    // ViewModelStoreOwner.
    single { MockProfileViewModel(get(), get(), get(), get(), get()) }
}

/**
 * Gathers the three modules declared here with uiViewModelModule and uiModule into one list, so
 * all five can be loaded together.
 */
val modules = listOf(mainModule, viewModelModule, commonViewModels, uiViewModelModule, uiModule)
