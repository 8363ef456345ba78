/*
 * Builds the dynamic pricing dashboard state by merging many refreshable data sources into one
 * `Output` flow, and turns UI events into navigation actions, analytics names or side effects. Six
 * sources are first merged into a shared `homeState`. Together with month summary and payment
 * advice, that state forms `homeText`. The result joins nine other flows in `_output`, which hands
 * all values to `DashboardCombineTransform` and is exposed, deduplicated, as a `FlowAdapter`.
 * `handleEvent` is the single entry for UI events, and the banner callbacks forward to the
 * embedded NBA helper.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.common.ui.design.token.value

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.HomeState
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.comeBackLater
import com.seldavan.enecoapp.shared.common.localization.oopsTitle
import com.seldavan.enecoapp.shared.common.localization.readMore
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.advancepayment.advancePaymentsDataModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomePresentation
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterReadingsViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.nba.Banner
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaCommonViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.model.nba.ActionType
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyBreakdownCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.disabledbanners.IsBannerEnabledUseCase
import com.seldavan.enecoapp.shared.usecase.disabledbanners.MarkBannerAsDisabledUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.HasPowerNowInsightsUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTodayUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase
import com.seldavan.enecoapp.shared.usecase.nba.GetNbaUseCase
import com.seldavan.enecoapp.shared.usecase.nba.SendNbaFeedbackUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.HasOnboardedTormeVikUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Constructor parameters without `val` are only read while the property initializers run. The
 * `internal` ones stay readable by same-module code such as `DashboardCombineTransform`, which
 * receives this instance.
 */
internal class DynamicPricingDashboardViewModelImpl(
    internal val appModel: AppModel,
    private val getTeldeLixTodayUseCase: GetTeldeLixTodayUseCase,
    private val getMandatesUseCase: GetMandatesUseCase,
    internal val isBannerEnabledUseCase: IsBannerEnabledUseCase,
    private val markBannerAsDisabledUseCase: MarkBannerAsDisabledUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    hasPowerNowInsightsUseCase: HasPowerNowInsightsUseCase,
    hasOnboardedTormeVikUseCase: HasOnboardedTormeVikUseCase,
    internal val sendEventUseCase: SendEventUseCase,
    private val getNbaUseCase: GetNbaUseCase,
    private val sendNbaFeedbackUseCase: SendNbaFeedbackUseCase,
) : DynamicPricingDashboardViewModel() {

    // flows
    private val nba = NbaCommonViewModelImpl(
        appModel = appModel,
        scope = viewModelScope,
        sendEventUseCase = sendEventUseCase,
        getNbaUseCase = getNbaUseCase,
        sendNbaFeedbackUseCase = sendNbaFeedbackUseCase
    )

    /**
     * The NBA helper's banner stream, passed as one of the inputs of `_output`.
     */
    private val bannerOutput = nba.output

    /**
     * Koin resolves the extension lazily, with this view model as its parameter, on first access;
     * that happens when `_output` is built during construction.
     */
    private val meterDisruptionExtension: MeterDisruptionViewModelExtension by inject {
        parametersOf(this)
    }

    /**
     * `_output` reads this value as its first input.
     */
    private val teldeLix = createRefreshableUseCaseFlow(
        data = getTeldeLixTodayUseCase::execute,
    )

    override val screenProperties = ScreenProperties(
        name = Analytics.Screen.DYNAMIC_PRICING_HOME.screenName
    )

    private val meterReadingsExtension: MeterReadingsViewModelExtension by inject {
        parametersOf(this)
    }

    /**
     * Derived from the same model data flow that `homeState` maps to the selected account.
     */
    private val firstName = FirstNameFlow(appModel.modelData.dataFlow)

    /**
     * Read by `homeState`, `homeText` and `_output`, so one month summary value feeds all three.
     */
    private val monthSummary = createRefreshableFetchFlow(
        data = appModel.usage::fetchMonthSummaryFlow,
    )

    private val advancePaymentAdvice = createRefreshableFlow(
        data = appModel.advancePayments::fetchAdvancePaymentAdviceFlow,
    )

    /**
     * The refreshable mandate flow is passed straight into the `InsightsMandatesFlow` constructor
     * through `let`.
     */
    private val mandatesFlow = createRefreshableUseCaseFlow(
        data = getMandatesUseCase::executeFlow,
    ).let(::InsightsMandatesFlow)

    private val hasPowerNowInsights = createRefreshableUseCaseFlow(
        data = hasPowerNowInsightsUseCase::execute,
    )

    private val hasOnboardedTormeVik = createRefreshableUseCaseFlow(
        data = hasOnboardedTormeVikUseCase::execute,
    )

    /**
     * Remote config flag that is `internal` and not read in this class, so it is available to
     * module code handed this instance.
     */
    internal val addMeterReadings =
        remoteConfigBooleanValueFlow(RemoteConfigKey.FEATURE_DYNAMIC_ADD_METER_READINGS)

    /**
     * CMS labels are loaded into state inside `viewModelScope`, so loading stops when the view
     * model is cleared.
     */
    private val contentState =
        getContentForLabelsAsStateUseCase.execute(EnergyBreakdownCmsContent.Builder, viewModelScope)

    /**
     * `distinctUntilChanged` drops repeated equal states. `shareIn` with `Eagerly` and replay 1
     * starts collecting at construction and keeps the latest state, so `homeText` and `_output`
     * share one upstream run instead of starting the six sources twice.
     */
    private val homeState = HomeStateFlow(
        arrayOf(
            createRefreshableFlow(data = appModel.paymentInformationModel::fetchPaymentInformationFlow),
            createRefreshableFlow(appModel.velmeTor::getVelmeTor),
            monthSummary,
            appModel.modelData.dataFlow.map { it?.selectedAccount },
            createRefreshableFlow(appModel.meterReadingsModel::fetchReadingsFlow),
            advancePaymentAdvice,
        ),
    )
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * `combine` emits only after each of the three flows has emitted once. `actualOrStaleData`
     * supplies the current or last known value.
     */
    private val homeText = combine(
        homeState,
        monthSummary,
        advancePaymentAdvice,
    ) { state, summary, advice ->
        HomePresentation(
            homeState = state,
            monthSummary = summary.actualOrStaleData,
            advancePaymentAdvice = advice.actualOrStaleData,
        )
    }

    /**
     * `combineTransform` collects the twelve flows as a vararg and passes their latest values in
     * an `Array<Any?>` in this exact argument order. Nothing is emitted until every flow has
     * produced a value. Reordering or inserting a flow shifts the indices the transform reads.
     */
    private val _output: Flow<Output> = combineTransform<Any?, Output>(
        teldeLix,
        firstName,
        monthSummary,
        homeState,
        homeText,
        meterDisruptionExtension.output<Event>(Event.OpenChat),
        meterReadingsExtension.output<Event>(
            Event.OpenAdHocReading,
            { reading: String, houseNumber: Int? -> Event.OpenOfficialReadings(reading, houseNumber) },
        ),
        mandatesFlow,
        bannerOutput,
        contentState,
        hasPowerNowInsights,
        hasOnboardedTormeVik,
    ) { values ->
        with(DashboardCombineTransform(this@DynamicPricingDashboardViewModelImpl)) { transform(values) }
    }

    /**
     * Equal successive outputs are suppressed before being wrapped for the platform side with
     * `viewModelScope`.
     */
    override val output: FlowAdapter<Output> =
        _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * The banner callbacks below only forward to the NBA helper; `handleEvent` also calls them.
     */
    override fun clickedBanner() {
        nba.buttonClicked()
    }

    override fun servedBanner() {
        nba.servedBanner()
    }

    override fun showedBanner() {
        nba.showedBanner()
    }

    override fun refreshNba() {
        nba.refresh()
    }

    /**
     * Returns an `Action` result for navigation, an `Analytics` result for the tracking branch, or
     * null for events that only trigger side effects such as refresh or banner bookkeeping.
     */
    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<Action>? {

        when (val eventData = event.event) {
            is Event.Refresh -> {
                refresh()
            }

            is Event.ShowBannerInfo -> {
                // AFCO and ALWAYSON banners open a dedicated flow. Every other type shows the
                // banner's own info, carrying the banner.
                val action = when (eventData.banner.type) {
                    ActionType.AFCO, ActionType.ALWAYSON -> {
                        Action.OpenAfcoFlow
                    }

                    else -> {
                        Action.ShowBannerInfo(eventData.banner)
                    }
                }
                // The click is reported for both branches before the action is returned.
                clickedBanner()
                return ActionHandler.EventResult.Action(action)
            }

            is Event.ShowedBanner -> {
                showedBanner()
            }

            is Event.ServedBanner -> {
                servedBanner()
            }

            is Event.DismissNBABanner -> {
                // The dismissal is reported to the NBA helper before a refresh is requested.
                nba.dismissedBanner()
                nba.refresh()
            }

            is Event.OpenMeterReadings -> return ActionHandler.EventResult.Action(Action.OpenMeterReadings)

            is Event.RequestInsightsMandate -> {
                return ActionHandler.EventResult.Action(Action.RequestInsightsMandate)
            }

            is Event.RequestBreakdownMandate -> {
                return ActionHandler.EventResult.Action(Action.RequestBreakdownMandate)
            }

            is Event.OpenYearcheck -> {
                // Emits an `Analytics` event for the current home state, which the `Analytics`
                // branch below maps to a tracking name, and then navigates.
                emitEvent(Event.Analytics(eventData.homeState), null)
                return ActionHandler.EventResult.Action(Action.OpenYearCheck)
            }

            is Event.OpenChat -> {
                return ActionHandler.EventResult.Action(Action.OpenChat)
            }

            is Event.OpenPaymentAdvice -> {
                emitEvent(Event.Analytics(eventData.homeState), null)
                // Yields `OpenPaymentAdviceNeedReadings` only when the advice exists and
                // `shouldUpdateMeterReadings()` is true. The `== true` comparison lets null model
                // data, a null model or a null advice fall through to `OpenPaymentAdvice`.
                appModel.data?.advancePaymentsDataModel?.takeIf {
                    it.advancePaymentAdvice?.shouldUpdateMeterReadings() == true
                }?.let {
                    return ActionHandler.EventResult.Action(Action.OpenPaymentAdviceNeedReadings)
                }
                return ActionHandler.EventResult.Action(Action.OpenPaymentAdvice)
            }

            is Event.Analytics -> return when (eventData.homeState) {
                HomeState.INTERMEDIATE_AVAILABLE -> {
                    ActionHandler.EventResult.Analytics("dashboard_homestate_neutral")
                }

                HomeState.INTERMEDIATE_POSITIVE -> {
                    ActionHandler.EventResult.Analytics("dashboard_homestate_positive")
                }

                HomeState.INTERMEDIATE_NEGATIVE -> {
                    ActionHandler.EventResult.Analytics("dashboard_homestate_negative")
                }

                else -> null
            }

            // `OpenAdHocReading`, `OpenMessageCenter` and `OpenLivingProfile` are matched by value
            // without `is`, because they are single instances.
            Event.OpenAdHocReading -> {
                return ActionHandler.EventResult.Action(Action.OpenAdhoc)
            }

            Event.OpenMessageCenter -> {
                return ActionHandler.EventResult.Action(Action.OpenMessageCenter)
            }

            is Event.OpenOfficialReadings -> {
                // The reading and house number come from the lambda passed to the meter readings
                // extension in `_output`. The house number may be null.
                return ActionHandler.EventResult.Action(
                    Action.OpenOfficial(
                        readingId = eventData.reading,
                        houseNumber = eventData.houseNumber,
                    ),
                )
            }

            is Event.DismissBanner -> {
                // The banner type is marked disabled before `refresh()` runs, so data rebuilt by
                // the refresh is produced after the change.
                markBannerAsDisabledUseCase.execute(eventData.disabledBannerType)
                refresh()
            }

            Event.OpenLivingProfile -> {
                return ActionHandler.EventResult.Action(Action.OpenLivingProfile)
            }
        }

        // Reached by `Refresh`, `ShowedBanner`, `ServedBanner`, `DismissNBABanner` and
        // `DismissBanner`, which produce no action.
        return null
    }

    /**
     * Picks the home state icon at the `SQUARE_ICON_M` size. The available and negative states
     * both use the negative link tint, the positive state uses the positive tint, and every other
     * state gets no image.
     */
    internal fun determineImage(homeState: HomeState): ImageDefinition? {
        val spacing = DimensionToken.SQUARE_ICON_M.value
        return when (homeState) {
            HomeState.INTERMEDIATE_AVAILABLE -> ImageDefinition(
                image = Images.YEARCHECK_AVAILABLE,
                size = spacing,
                tint = ColorToken.ACTION_LINK_NEGATIVE.sharedColor,
            )

            HomeState.INTERMEDIATE_POSITIVE -> ImageDefinition(
                image = Images.THUMB_UP_24,
                size = spacing,
                tint = ColorToken.ACTION_LINK_POSITIVE.sharedColor,
            )

            HomeState.INTERMEDIATE_NEGATIVE -> ImageDefinition(
                image = Images.THUMB_DOWN_24,
                size = spacing,
                tint = ColorToken.ACTION_LINK_NEGATIVE.sharedColor,
            )

            else -> null
        }
    }

    /**
     * The retry button sends `Event.Refresh`, which reaches the `Refresh` branch of `handleEvent`
     * and calls `refresh()`.
     */
    internal fun errorProperties() = ErrorComponentDefinition(
        icon = Images.ERROR_ICON_ROUND,
        title = Localization.general.error.oopsTitle(),
        message = Localization.general.error.comeBackLater(),
        buttonProperties = ButtonDefinition<Event>(
            text = Localization.general.button.tryagain(),
            onClick = Event.Refresh,
        ),
    )

    /**
     * Returns null when the banner cannot be shown. For example, an `UNSUPPORTED` banner with a
     * null url is dropped, while an `UNSUPPORTED` banner that has a url continues to the title
     * check.
     */
    internal fun getBanner(banner: Banner): NbaBannerDefinition<Event>? {
        if (banner.type == ActionType.UNSUPPORTED && banner.url == null)
            return null

        // Both title and subtitle are required; the `!!` below rely on this check.
        if (banner.title == null || banner.subtitle == null) {
            return null
        }

        // A missing button text falls back to the localized "read more" label, and a missing
        // background falls back to an empty color list. The close, click, served and showed
        // callbacks are wired to the events handled in `handleEvent`.
        val ultraRemovingCurtainFromCurtains = NbaBannerDefinition<Event>(
            image = banner.image,
            title = banner.title!!,
            text = banner.subtitle!!,
            link = banner.buttonText
                ?: Localization.general.readMore(),
            backgroundColors = banner.backgroundColor ?: listOf(),
            closeButtonProperties = IconButtonDefinition<Event>(
                icon = Images.CLOSE,
                onClick = Event.DismissNBABanner,
                analytics = ButtonDefinition.Analytics(
                    "Close",
                    componentType = ComponentType.NBA,
                ),
            ),
            onClick = Event.ShowBannerInfo(banner),
            onServedBanner = Event.ServedBanner,
            onShowedBanner = Event.ShowedBanner,
            imageUrl = banner.imageUrl,
        )

        return ultraRemovingCurtainFromCurtains
    }
}
