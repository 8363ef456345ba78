package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceConfiguration
import com.seldavan.enecoapp.shared.analytics.dynatrace.IsDynatraceEnabled
import com.seldavan.enecoapp.shared.common.multiLabelApp
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepProvider
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.CyriTiaProviderImpl
import com.seldavan.enecoapp.shared.common.model.ProfileObserver
import com.seldavan.enecoapp.shared.common.model.ProfileObserverImpl
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.model.teldador.TeldaDorOnboardingModel
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchManager
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.CardStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ChatButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.CircleGraphStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DesktopHeaderStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DimensionProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DividerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.HorizontalChartStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.LetterSpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.LineHeightProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.LinkStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ListStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.MenuListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NavigationBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NotificationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NumberCircleStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.OpacityProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.PresetButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.PriceCapBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SelfServiceBannerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TileListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ToastStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultBorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultBorderSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultCardStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultChatButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultCircleGraphStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultDesktopHeaderStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultDimensionProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultDividerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultFontSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultHorizontalChartStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultIconButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultIndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultInlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultLetterSpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultLineHeightProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultLinkStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultListStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultMenuListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultNavigationBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultNotificationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultNumberCircleStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultOpacityProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultPresetButtonProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultPriceCapBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultSelfServiceBannerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultSpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultTileListItemProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultToastStyleProvider
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.AnalyticsEventsImpl
import com.seldavan.enecoapp.shared.core.runtime.BuildProperties
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.TokenHandler
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaProvider
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepository
import com.seldavan.enecoapp.shared.repository.legacycache.AccountDataLegacyCacheUpdater
import com.russhwolf.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The token handler is not built here. It is read from the AppModel resolved in this scope, so
 * every consumer shares the AppModel's instance, and an AppModel definition must be registered or
 * this lookup fails.
 */
internal fun provideTokenHandler(scope: Scope, it: ParametersHolder): TokenHandler =
    scope.get<AppModel>().tokenHandler

/**
 * Same rule as the token handler: the cookie repository is owned by AppModel, and this only
 * exposes it through Koin.
 */
internal fun provideCookieRepository(scope: Scope, it: ParametersHolder): CookieRepository =
    scope.get<AppModel>().cookieRepository

/**
 * The legacy cache updater is owned by AppModel; replacing it here with a new instance would split
 * its state from the one AppModel uses.
 */
internal fun provideAccountDataLegacyCacheUpdater(scope: Scope, it: ParametersHolder): AccountDataLegacyCacheUpdater =
    scope.get<AppModel>().accountDataLegacyCacheUpdater

/**
 * The configuration comes from the global multiLabelApp, not from the scope, so the Koin graph
 * does not control which label's settings are used. Only BuildProperties.isProduction is passed
 * on, so production and non-production builds can get different settings. The scope and parameters
 * are accepted but not used.
 */
internal fun provideDynatraceConfiguration(properties: BuildProperties, scope: Scope, it: ParametersHolder): DynatraceConfiguration =
    multiLabelApp.configuration.getDynatraceConfiguration(properties.isProduction)

/**
 * The implementation gets the scope itself rather than a resolved value, so anything it needs is
 * looked up later, when it is called, and not when this provider runs.
 */
internal fun provideIsDynatraceEnabled(scope: Scope, it: ParametersHolder): IsDynatraceEnabled =
    IsDynatraceEnabledImpl(scope)

/**
 * The single dependency is resolved by type from the scope; its type is fixed by the
 * ProfileObserverImpl constructor.
 */
internal fun provideProfileObserver(scope: Scope, it: ParametersHolder): ProfileObserver =
    ProfileObserverImpl(scope.get())

/**
 * The CyriTia binding is AppModel's api property, so injecting CyriTia and reading
 * AppModel.api give the same object.
 */
internal fun provideCyriTia(scope: Scope, it: ParametersHolder): CyriTia =
    scope.get<AppModel>().api

/**
 * The provider wraps the whole AppModel, not its current api value, so it can reach whatever
 * AppModel holds when it is used instead of a snapshot taken at injection time.
 */
internal fun provideCyriTiaProvider(scope: Scope, it: ParametersHolder): CyriTiaProvider =
    CyriTiaProviderImpl(scope.get<AppModel>())

/**
 * The smart heating model is owned by AppModel, while the onboarding model below is created fresh
 * by its own provider.
 */
internal fun provideTeldaDorModel(scope: Scope, it: ParametersHolder): TeldaDorModel =
    scope.get<AppModel>().teldaDorModel

/**
 * This is a new instance on every call, and nothing ties it to AppModel. Whether it is shared
 * depends only on how this provider is registered.
 */
internal fun provideTeldaDorOnboardingModel(scope: Scope, it: ParametersHolder): TeldaDorOnboardingModel =
    TeldaDorOnboardingModel()

/**
 * The caller must pass the Styling.Options as the first injection parameter; this is the only
 * provider here that reads its ParametersHolder, and if nothing is at index 0 or it is not a
 * Styling.Options, Koin fails the resolution instead of falling back to a default.
 */
internal fun provideStyling(scope: Scope, holder: ParametersHolder): Styling =
    Styling(options = holder.elementAt(0, Styling.Options::class))

/**
 * Settings() is called with no arguments, so the platform's default storage is used; each call
 * creates a new Settings object.
 */
internal fun provideSettings(scope: Scope, it: ParametersHolder): Settings =
    Settings()

/**
 * Both arguments are resolved by type, so each type must have exactly one matching definition, and
 * changing the constructor's parameter order does not change what gets injected.
 */
internal fun provideProductSwitchManager(scope: Scope, it: ParametersHolder): ProductSwitchManager =
    ProductSwitchManager(scope.get(), scope.get())

/**
 * The one dependency is inferred from the AnalyticsEventsImpl constructor and resolved from this
 * scope.
 */
internal fun provideAnalyticsEvents(scope: Scope, it: ParametersHolder): AnalyticsEvents =
    AnalyticsEventsImpl(scope.get())

/**
 * The component colors are the concrete ComponentColorProvider class with no default subclass,
 * unlike the style providers below.
 */
internal fun provideComponentColorProvider(scope: Scope, it: ParametersHolder): ComponentColorProvider =
    ComponentColorProvider()

/**
 * The style and dimension providers from here on take no dependencies and ignore both the scope
 * and the parameters. Each call returns a new default instance, so sharing one depends on the
 * definition kind used at registration.
 */
internal fun provideBorderRadiusProvider(scope: Scope, it: ParametersHolder): BorderRadiusProvider =
    DefaultBorderRadiusProvider()

internal fun provideBorderSizeProvider(scope: Scope, it: ParametersHolder): BorderSizeProvider =
    DefaultBorderSizeProvider()

internal fun provideCardStyleProvider(scope: Scope, it: ParametersHolder): CardStyleProvider =
    DefaultCardStyleProvider()

internal fun provideChatButtonStyleProvider(scope: Scope, it: ParametersHolder): ChatButtonStyleProvider =
    DefaultChatButtonStyleProvider()

internal fun provideCircleGraphStyleProvider(scope: Scope, it: ParametersHolder): CircleGraphStyleProvider =
    DefaultCircleGraphStyleProvider()

internal fun provideDesktopHeaderStyleProvider(scope: Scope, it: ParametersHolder): DesktopHeaderStyleProvider =
    DefaultDesktopHeaderStyleProvider()

internal fun provideDimensionProvider(scope: Scope, it: ParametersHolder): DimensionProvider =
    DefaultDimensionProvider()

internal fun provideDividerStyleProvider(scope: Scope, it: ParametersHolder): DividerStyleProvider =
    DefaultDividerStyleProvider()

internal fun provideFontSizeProvider(scope: Scope, it: ParametersHolder): FontSizeProvider =
    DefaultFontSizeProvider()

internal fun provideHorizontalChartStyleProvider(scope: Scope, it: ParametersHolder): HorizontalChartStyleProvider =
    DefaultHorizontalChartStyleProvider()

internal fun provideIconButtonStyleProvider(scope: Scope, it: ParametersHolder): IconButtonStyleProvider =
    DefaultIconButtonStyleProvider()

internal fun provideIndicatorStyleProvider(scope: Scope, it: ParametersHolder): IndicatorStyleProvider =
    DefaultIndicatorStyleProvider()

internal fun provideInlineMessageStyleProvider(scope: Scope, it: ParametersHolder): InlineMessageStyleProvider =
    DefaultInlineMessageStyleProvider()

internal fun provideLetterSpacingProvider(scope: Scope, it: ParametersHolder): LetterSpacingProvider =
    DefaultLetterSpacingProvider()

internal fun provideLineHeightProvider(scope: Scope, it: ParametersHolder): LineHeightProvider =
    DefaultLineHeightProvider()

internal fun provideLinkStyleProvider(scope: Scope, it: ParametersHolder): LinkStyleProvider =
    DefaultLinkStyleProvider()

internal fun provideListStyleProvider(scope: Scope, it: ParametersHolder): ListStyleProvider =
    DefaultListStyleProvider()

internal fun provideMenuListItemStyleProvider(scope: Scope, it: ParametersHolder): MenuListItemStyleProvider =
    DefaultMenuListItemStyleProvider()

/**
 * The implementation class is DefaultTileListItemProvider, without "Style" in its name, but it is
 * bound to TileListItemStyleProvider.
 */
internal fun provideTileListItemStyleProvider(scope: Scope, it: ParametersHolder): TileListItemStyleProvider =
    DefaultTileListItemProvider()

internal fun provideNotificationStyleProvider(scope: Scope, it: ParametersHolder): NotificationStyleProvider =
    DefaultNotificationStyleProvider()

internal fun provideNumberCircleStyleProvider(scope: Scope, it: ParametersHolder): NumberCircleStyleProvider =
    DefaultNumberCircleStyleProvider()

internal fun provideSelfServiceBannerStyleProvider(scope: Scope, it: ParametersHolder): SelfServiceBannerStyleProvider =
    DefaultSelfServiceBannerStyleProvider()

internal fun provideNavigationBarStyleProvider(scope: Scope, it: ParametersHolder): NavigationBarStyleProvider =
    DefaultNavigationBarStyleProvider()

internal fun provideOpacityProvider(scope: Scope, it: ParametersHolder): OpacityProvider =
    DefaultOpacityProvider()

/**
 * Every request for FlowStepProvider gets the demo implementation.
 */
internal fun provideFlowStepProvider(scope: Scope, it: ParametersHolder): FlowStepProvider =
    DemoFlowStepProvider()

/**
 * The implementation class is DefaultPresetButtonProvider, without "Style" in its name, but it is
 * bound to PresetButtonStyleProvider.
 */
internal fun providePresetButtonStyleProvider(scope: Scope, it: ParametersHolder): PresetButtonStyleProvider =
    DefaultPresetButtonProvider()

internal fun providePriceCapBarStyleProvider(scope: Scope, it: ParametersHolder): PriceCapBarStyleProvider =
    DefaultPriceCapBarStyleProvider()

internal fun provideSizeProvider(scope: Scope, it: ParametersHolder): SizeProvider =
    DefaultSizeProvider()

internal fun provideSpacingProvider(scope: Scope, it: ParametersHolder): SpacingProvider =
    DefaultSpacingProvider()

internal fun provideToastStyleProvider(scope: Scope, it: ParametersHolder): ToastStyleProvider =
    DefaultToastStyleProvider()
