/*
 * Builds the dynamic-pricing dashboard output from one array of combined upstream values. The
 * transform extension unpacks twelve positional arguments and records product-switch state. It
 * then emits a single Output: a loading Default, an Error, or a full Default with cards and
 * banners. Banner visibility comes from mandate state, per-banner enablement queried through the
 * view model, and, for the living-profile banner, the result of a fetch. The class holds only the
 * view model reference and reads its models and use cases again on each call.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

import com.seldavan.enecoapp.shared.analytics.event.AirshipEvent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.HomeState
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchManager
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorIconDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.AirshipAttribute
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel.Event.DismissBanner
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel.Event.OpenLivingProfile
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel.Event.OpenMessageCenter
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel.Event.OpenPaymentAdvice
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel.Event.OpenYearcheck
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel.Event.RequestBreakdownMandate
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel.Event.RequestInsightsMandate
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomePresentation
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterReadingsViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaCommonViewModelOutput
import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerType
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyBreakdownCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Stateless apart from the view model it reads appModel, use cases and helper builders from, so
 * one instance can serve repeated combine emissions.
 */
internal class DashboardCombineTransform(private val viewModel: DynamicPricingDashboardViewModelImpl) {
    /**
     * Runs as an extension on the collector so it can emit straight into the combined flow. Each
     * path emits once and stops, and the loading and error checks must come before any card
     * building.
     */
    suspend fun FlowCollector<DynamicPricingDashboardViewModel.Output>.transform(args: Array<Any?>) {
        // The array is positional and the casts are unchecked, so the order of the upstream flows
        // must match these indexes exactly; a reordering would fail here or at first use with a
        // ClassCastException.
        val dynamicPriceDataContainer = args[0] as CommonDataContainer<TeldeLix?>
        val customerId = args[1] as String?
        val usageLatestMonth = args[2] as CommonDataContainer<MonthSummary?>
        val yearcheckAvailability = args[3] as HomeState?
        val homePresentation = args[4] as HomePresentation
        val meterDisruptionOutput = args[5] as MeterDisruptionViewModelExtension.Output<DynamicPricingDashboardViewModel.Event>?
        val meterReadingsOutput = args[6] as MeterReadingsViewModelExtension.Output<DynamicPricingDashboardViewModel.Event>?
        val mandates = args[7] as List<Mandate>?
        val nbaOutput = args[8] as NbaCommonViewModelOutput
        // Unlike most entries, the CMS content and the NBA output at index 8 are cast as non-null,
        // so a null at these positions fails the cast.
        val dashboardContent = args[9] as EnergyBreakdownCmsContent
        val useInsightsCareWidgetFacebookIterationContentContainer = args[10] as CommonDataContainer<Boolean?>
        // This container itself may be null, unlike the one at index 10, hence the safe call when
        // reading it below.
        val insightsCareWidgetFacebookThirdIterationContentContainer = args[11] as CommonDataContainer<Boolean?>?
        val teldeLix = dynamicPriceDataContainer.actualOrStaleData
        // Stale data counts as usable, so a refresh that is still loading does not hide values
        // already known.
        val usage = usageLatestMonth.actualOrStaleData
        // Both feature flags default to false when their data is absent. They are passed unchanged
        // into the loading and the full output.
        val useInsightsCareWidgetFacebookIteration = useInsightsCareWidgetFacebookIterationContentContainer.actualOrStaleData ?: false
        val insightsCareWidgetFacebookThirdIteration = insightsCareWidgetFacebookThirdIterationContentContainer?.actualOrStaleData ?: false
        // Written only by the collect below and read when choosing the meter readings output.
        var consumptionCardVisibleOnProductSwitch = false
        // A missing model or app data is treated as not having seen the old home screen.
        val productSwitcher = (viewModel.appModel.modelData.data)?.appData?.hasSeenOldHomeScreen ?: false
        if (productSwitcher) {
            // The analytics event is sent only when the flag is true, while the manager below is
            // updated in either case.
            viewModel.sendEventUseCase.execute(
                AirshipEvent(AirshipAttribute.productSwitcher.value, 0, mapOf("product_switcher" to productSwitcher)),
            )
        }
        // Called on every transform, so the manager's initial property follows the latest model
        // data.
        ProductSwitchManager.setInitialIsProductSwitcherProperty(productSwitcher)
        // Remembers whether the meter readings card should be shown
        viewModel.addMeterReadings.collect { meterReadingsShown ->
            consumptionCardVisibleOnProductSwitch = meterReadingsShown
        }
        // Example: usage is null while its container loads, so the loading output is emitted.
        // Usage is present from stale data while loading, so this check passes unless the price
        // container is loading.
        if ((usage == null && usageLatestMonth.isLoading) || dynamicPriceDataContainer.isLoading) {
            emit(
                DynamicPricingDashboardViewModel.Output.Default(
                    desktopHeader = DesktopHeaderDefinition.Loading(),
                    actionLink = null,
                    consentCard = null,
                    breakdownBanner = null,
                    livingProfileBanner = null,
                    disruption = null,
                    addItem = MeterReadingsViewModelExtension.Output(
                        addReadingsProperties = null,
                        addOutstandingReadingProperties = null,
                    ),
                    nbaBanner = null,
                    hasPowerNowInsights = useInsightsCareWidgetFacebookIteration,
                    hasTormeVik = insightsCareWidgetFacebookThirdIteration,
                ),
            )
            // Stops here so no error or card output is emitted in the same call.
            return@transform
        }
        // Reached only when nothing is loading, so missing data here means the fetch produced no
        // usable value.
        if (usage == null || teldeLix == null) {
            emit(DynamicPricingDashboardViewModel.Output.Error(viewModel.errorProperties()))
            return@transform
        }
        // Only the three intermediate states produce a card; a null state or any other value
        // yields no action link.
        val yearcheckCard = when (yearcheckAvailability) {
            HomeState.INTERMEDIATE_AVAILABLE,
            HomeState.INTERMEDIATE_POSITIVE,
            HomeState.INTERMEDIATE_NEGATIVE,
            -> {
                ActionLinkCardDefinition(
                    title = homePresentation.title,
                    leadingImage = viewModel.determineImage(yearcheckAvailability),
                    onClick = if (appConfiguration.hasYearCheckTab) {
                        OpenYearcheck(yearcheckAvailability)
                    } else {
                        OpenPaymentAdvice(yearcheckAvailability)
                    },
                )
            }

            else -> {
                null
            }
        }
        val meterDisruptionCard = meterDisruptionOutput?.properties
        // The meter readings output is used only when the collected flag is true and an output
        // exists. Otherwise an empty Output with both properties null is used, the same shape as
        // in the loading output.
        val meterReadingsOutputCompat = if (consumptionCardVisibleOnProductSwitch && meterReadingsOutput != null) {
            meterReadingsOutput
        } else {
            MeterReadingsViewModelExtension.Output(
                addReadingsProperties = null,
                addOutstandingReadingProperties = null,
            )
        }
        // The NBA banner needs both a banner and the show flag, since an existing banner alone is
        // not enough.
        val messageBanner = if (nbaOutput.banner != null && nbaOutput.showBanner) { viewModel.getBanner(nbaOutput.banner) } else { null }
        // Only the first mandate of each type is considered. A null list gives null here, which
        // makes every mandate-based condition below false.
        val insightsData = mandates?.firstOrNull { mandate -> mandate.mandateType == Mandate.MandateType.INSIGHTS }
        val breakdownData = mandates?.firstOrNull { mandate -> mandate.mandateType == Mandate.MandateType.BREAKDOWN }
        // The card is built first and then dropped by takeIf when the condition fails. The
        // condition suspends on the first value of the enablement flow for this banner type.
        val requestInsightsWidgetProperties = ConsentCardDefinition<DynamicPricingDashboardViewModel.Event>(
            ImageDefinition(Images.NOTIFICATION_24, tint = ColorToken.ICON_BRAND.sharedColor),
            dashboardContent.noMandateWidgetTitle,
            dashboardContent.noMandateWidgetBody,
            ButtonDefinition(text = dashboardContent.noMandateWidgetButton, onClick = RequestInsightsMandate),
            closeButton = IconButtonDefinition(
                Images.CLOSE,
                onClick = DismissBanner(DisabledBannerType.INSIGHTS_MANDATE),
                analytics = ButtonDefinition.Analytics("close_interval_mandate_banner", componentType = ComponentType.CONSENT),
            ),
        ).takeIf {
            // Requires the insights banner to be enabled and the insights mandate to ask for
            // consent; a missing insights mandate hides it.
            viewModel.isBannerEnabledUseCase.execute(DisabledBannerType.INSIGHTS_MANDATE).first() && insightsData?.shouldAskForMandate() == true
        }
        val requestBreakdownDataWidgetProperties = ServiceBannerCardDefinition<DynamicPricingDashboardViewModel.Event>(
            title = dashboardContent.noBreakdownMandateWidgetTitle,
            icon = Images.IC_BREAKDOWN,
            text = dashboardContent.noBreakdownMandateWidgetBody,
            link = dashboardContent.noBreakdownMandateWidgetButton,
            onClick = RequestBreakdownMandate,
            onClose = DismissBanner(DisabledBannerType.BREAKDOWN_MANDATE),
            onCloseContent = "close_breakdown_mandate_banner",
        ).takeIf {
            // Shown only after insights consent is given and while breakdown consent is still
            // needed. With &&, the enablement query still runs first on every call.
            viewModel.isBannerEnabledUseCase.execute(DisabledBannerType.BREAKDOWN_MANDATE).first() && insightsData?.hasGivenMandate() == true && breakdownData?.shouldAskForMandate() == true
        }
        val openLivingProfileWidgetProperties =
            ServiceBannerCardDefinition<DynamicPricingDashboardViewModel.Event>(
                title = dashboardContent.noProfileWidgetTitle,
                icon = Images.IC_BREAKDOWN,
                text = dashboardContent.noProfileWidgetBody,
                link = dashboardContent.noProfileWidgetButton,
                onClick = OpenLivingProfile,
                onClose = DismissBanner(DisabledBannerType.LIVING_PROFILE),
                onCloseContent = "close_living_profile_banner",
            ).takeIf {
                // Needs both mandates given and the profile fetch to fail with status 404. Because
                // && short-circuits, fetchElmeVel runs only when the banner is enabled and both
                // mandates are given.
                viewModel.isBannerEnabledUseCase.execute(DisabledBannerType.LIVING_PROFILE).first() &&
                    insightsData?.hasGivenMandate() == true &&
                    breakdownData?.hasGivenMandate() == true &&
                    (viewModel.appModel.elmeVelModel.fetchElmeVel(forceRefresh = false).asCommonDataContainer() as? CommonDataContainer.Failure<*>)?.status == 404
            }
        // Full output. A null customer id is passed to the title formatter as an empty string, and
        // each banner slot is null whenever its takeIf condition was false.
        emit(
            DynamicPricingDashboardViewModel.Output.Default(
                desktopHeader = DesktopHeaderDefinition.Default(
                    title = Localization.dynamicpricing.dashboard.title(customerId ?: ""),
                    indicatorIconDefinition = IndicatorIconDefinition(
                        ImageDefinition(Images.ENVELOPE, tint = ColorToken.ICON_PRIMARY.sharedColor),
                        false,
                        IndicatorIconDefinition.Position.TOP_START,
                        OpenMessageCenter,
                    ),
                ),
                actionLink = yearcheckCard,
                consentCard = requestInsightsWidgetProperties,
                breakdownBanner = requestBreakdownDataWidgetProperties,
                livingProfileBanner = openLivingProfileWidgetProperties,
                disruption = meterDisruptionCard,
                addItem = meterReadingsOutputCompat,
                nbaBanner = messageBanner,
                hasPowerNowInsights = useInsightsCareWidgetFacebookIteration,
                hasTormeVik = insightsCareWidgetFacebookThirdIteration,
            ),
        )
    }
}
