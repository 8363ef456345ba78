package com.seldavan.enecoapp.shared.common

import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceConfiguration
import com.seldavan.enecoapp.shared.common.ui.design.AndroidElevationProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanBadgeStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanBorderProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanErrorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanFontProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanIconButtonColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanImageColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanTeldaDorColorFamilyProvider
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanTeldaDorColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.provider.BadgeStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ElevationProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ErrorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconButtonColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ImageColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TeldaDorColorFamilyProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TeldaDorColorProvider
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.OSConfiguration
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.networkcore.configuration.MultiLabelEnvironment
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The Seldavan label: its Koin module binds the Seldavan design providers, its configuration turns
 * on the features this app offers, and its styling is the shared Styling built with the Seldavan
 * options.
 *
 * Each environment the developer options offer has an entry. The app's own servers are not part
 * of this build: TEST and ACC point at the locally configured address as LOCAL_HTTP does, and PROD
 * has the entry without endpoints. Dynatrace's beacon is the locally configured address too, for
 * both kinds of build.
 */
class SeldavanApp : MultiLabelApp, KoinComponent {

    override val mlaModule: Module = module {
        single<ColorProvider> { SeldavanColorProvider() }
        single<BorderProvider> { SeldavanBorderProvider() }
        single<ButtonStyleProvider> { SeldavanButtonStyleProvider() }
        single<ComponentStyleProvider> { SeldavanComponentStyleProvider() }
        single<ElevationProvider> { AndroidElevationProvider() }
        single<ErrorStyleProvider> { SeldavanErrorStyleProvider() }
        single<FontProvider> { SeldavanFontProvider() }
        single<IconButtonColorProvider> { SeldavanIconButtonColorProvider() }
        single<ImageColorProvider> { SeldavanImageColorProvider() }
        single<TeldaDorColorProvider> { SeldavanTeldaDorColorProvider() }
        single<TeldaDorColorFamilyProvider> { SeldavanTeldaDorColorFamilyProvider() }
        single<BadgeStyleProvider> { SeldavanBadgeStyleProvider(get()) }
    }

    private val dynatraceConfiguration = DynatraceConfiguration(
        applicationId = "seldavan",
        beaconUrl = "http://${OSConfiguration.configuration.localIpAddress}/mbeacon"
    )

    override val configuration: MultiLabelApp.Configuration = MultiLabelApp.Configuration(
        AppConfiguration(
            label = AppLabel.SELDAVAN,
            // The label's own store (SeldavanHomeFragment, screen "seldavan_home") is its store tab;
            // without the year check tab the advice opens as the paymentAdvice route.
            hasYearCheckTab = false,
            useAdvancePaymentV2 = true,
            // Koin starts the app model in PROD (common.di.modules.environment) before the stored
            // environment is applied. The production servers can't be had here, so PROD has the
            // entry without endpoints; the developer options switch the app to MOCK.
            environments = mapOf(
                Environment.PROD to MultiLabelEnvironment.MOCK,
                Environment.MOCK to MultiLabelEnvironment.MOCK,
                Environment.LOCAL_HTTP to MultiLabelEnvironment.LOCAL_HTTP,
                Environment.TEST to MultiLabelEnvironment.LOCAL_HTTP,
                Environment.ACC to MultiLabelEnvironment.LOCAL_HTTP,
            ),
            hasNotificationsSettings = true,
            hasDashboardCustomerServiceBanner = true,
            showBreakdownAdvice = true,
            // The label has the ex-customer support (dashboard and landing page), so ex-customers
            // reach the start screen instead of the fallback page of labels without it.
            hasExCustomerFallbackPage = false,
            hasExCustomerSupport = true,
            // The app starts with dark mode turned off.
            darkModeSupport = false,
            supportedLanguages = listOf(Language.DUTCH, Language.ENGLISH),
            defaultLanguage = Language.DUTCH,
            // The in-app defaults of the remote config values that screens show or open: texts as
            // the strings are written (from the key); addresses and the support e-mail under the
            // example domain, on www. (the bare host's https links open the app itself). The
            // toggles of the jobs' entries are on; those whose true hides something (hide_*,
            // payment_advice_hide_graph, disable_intercom), retention_to_external, iDEAL v2 and the
            // numbers keep the code's fallbacks.
            remoteConfigDefaults = mapOf(
                RemoteConfigKey.DYNAMIC_PRICING_SWITCH_TITLE.key to "Dynamic pricing switch title",
                RemoteConfigKey.DYNAMIC_PRICING_SWITCH_BODY.key to "Dynamic pricing switch body",
                RemoteConfigKey.DYNAMIC_PRICING_SWITCH_BUTTON.key to "Dynamic pricing switch button",
                RemoteConfigKey.PAYMENT_ARRANGEMENT_TEXT.key to "Betalingsregeling text",
                RemoteConfigKey.CUSTOMER_CARE_FALLBACK_MESSAGE.key to "Customer care topic fallback message",
                RemoteConfigKey.FAQ_URL.key to "https://www.voltaro.example/faq",
                RemoteConfigKey.CONVERSATIONAL_CUSTOMER_SERVICE_URL.key to "https://www.voltaro.example/customer-service-v2",
                RemoteConfigKey.PRIVACY_URL.key to "https://www.voltaro.example/privacy",
                RemoteConfigKey.MOVE_URL.key to "https://www.voltaro.example/move",
                RemoteConfigKey.RECOVER_USERNAME_URL.key to "https://www.voltaro.example/recover-username",
                RemoteConfigKey.BUSINESS_CHANGE_USERNAME_URL.key to "https://www.voltaro.example/business-change-username",
                RemoteConfigKey.DELETE_ACCOUNT_URL.key to "https://www.voltaro.example/delete-account",
                RemoteConfigKey.REJOIN.key to "https://www.voltaro.example/rejoin",
                RemoteConfigKey.KWALITEITSCRITERIA_URL.key to "https://www.voltaro.example/kwaliteitscriteria",
                RemoteConfigKey.VOORWAARDEN_OVERZICHT_URL.key to "https://www.voltaro.example/voorwaarden-overzicht",
                RemoteConfigKey.STUKJE_ZON_VOORWAARDEN_URL.key to "https://www.voltaro.example/stukje-zon-voorwaarden",
                RemoteConfigKey.KETEL_COMFORT_URL.key to "https://www.voltaro.example/ketelcomfort",
                RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_STANDARD.key to "https://www.voltaro.example/ketel-comfort-voorwaarden-standard",
                RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_STANDARD_PLUS.key to "https://www.voltaro.example/ketel-comfort-voorwaarden-standard-plus",
                RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_TOP.key to "https://www.voltaro.example/ketel-comfort-voorwaarden-top",
                RemoteConfigKey.KETEL_COMFORT_VOORWAARDEN_URL_TOP_PLUS.key to "https://www.voltaro.example/ketel-comfort-voorwaarden-top-plus",
                RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_STANDARD.key to "https://www.voltaro.example/ketel-comfort-actie-voorwaarden-standard",
                RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_STANDARD_PLUS.key to "https://www.voltaro.example/ketel-comfort-actie-voorwaarden-standard-plus",
                RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_TOP.key to "https://www.voltaro.example/ketel-comfort-actie-voorwaarden-top",
                RemoteConfigKey.KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_TOP_PLUS.key to "https://www.voltaro.example/ketel-comfort-actie-voorwaarden-top-plus",
                RemoteConfigKey.HAPPY_POWER_TERMS.key to "https://www.voltaro.example/happy-power-terms",
                RemoteConfigKey.TELDADOR_LANDING_PAGE_URL.key to "https://www.voltaro.example/teldador-landing-page",
                RemoteConfigKey.PRICE_CAP_INFO.key to "https://www.voltaro.example/price-cap-info",
                RemoteConfigKey.PRICE_CAP_INFO_DETAILED.key to "https://www.voltaro.example/price-cap-info-detailed",
                RemoteConfigKey.PRICE_CAP_DETAILS.key to "https://www.voltaro.example/price-cap-details",
                RemoteConfigKey.ENERGY_RADAR_SAVINGS_URL.key to "https://www.voltaro.example/energy-radar-savings",
                RemoteConfigKey.ENERGY_RADAR_FAQ_URL.key to "https://www.voltaro.example/energy-radar-faq",
                RemoteConfigKey.SMART_CHARGING_FAQ_URL.key to "https://www.voltaro.example/smart-charging-faq",
                RemoteConfigKey.REALTIME_THUIS_FAQ_URL.key to "https://www.voltaro.example/realtime-thuis-faq",
                RemoteConfigKey.SUPPORT_EMAIL.key to "support@voltaro.example",
                *listOf(
                    RemoteConfigKey.FEATURE_IDEAL, RemoteConfigKey.FEATURE_ENERGY_RADAR, RemoteConfigKey.REALTIME_THUIS, RemoteConfigKey.REALTIME_THUIS_DP,
                    RemoteConfigKey.SHOW_HEATPUMP_SIMULATION, RemoteConfigKey.SOLAR_INSIGHT_ANDROID, RemoteConfigKey.WEATHER, RemoteConfigKey.DYNATRACE_SEND_EVENTS,
                    RemoteConfigKey.SHOW_DYNAMIC_PRICING_MER, RemoteConfigKey.SHOW_DYNAMIC_PRICING_ADVICE, RemoteConfigKey.PRODUCTS_OVERVIEW_SCHAKEL_OM_OFFERS,
                ).map { it.key to true }.toTypedArray(),
            ),
            hasDallaVia = true,
            hasTeldaDor = true,
            hasDemoMode = true,
            hasLorveZo = true,
            idealRedirectUrl = "",
            hasEnergyRadar = true,
            hasDynamicPricing = true,
            hasDynamicPricingFeedback = true,
            hasGeneralFeedback = true,
            growthBookProjectId = "",
            dynatraceConfigurationAcc = dynatraceConfiguration,
            dynatraceConfigurationProd = dynatraceConfiguration,
            hasImageForTariffsExplanationBanner = true,
        )
    )

    override val styling: Styling by inject { parametersOf(Styling.Options(hasChevronsInSecondaryButton = true)) }
}
