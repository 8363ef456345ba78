package com.seldavan.enecoapp.shared.common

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
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.networkcore.configuration.MultiLabelEnvironment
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
 * has the entry without endpoints.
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
            hasExCustomerFallbackPage = true,
            hasExCustomerSupport = true,
            // The app starts with dark mode turned off.
            darkModeSupport = false,
            supportedLanguages = listOf(Language.DUTCH, Language.ENGLISH),
            defaultLanguage = Language.DUTCH,
            remoteConfigDefaults = emptyMap(),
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
            dynatraceConfigurationAcc = null,
            dynatraceConfigurationProd = null,
            hasImageForTariffsExplanationBanner = true,
        )
    )

    override val styling: Styling by inject { parametersOf(Styling.Options(hasChevronsInSecondaryButton = true)) }
}
