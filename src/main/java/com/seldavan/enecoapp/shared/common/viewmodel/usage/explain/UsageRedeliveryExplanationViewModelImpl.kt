package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import kotlinx.datetime.LocalDate

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Info screen explaining redelivery figures for one selected date, aggregation period and
 * interval. The usage request is built once per view model instance from these constructor values.
 */
class UsageRedeliveryExplanationViewModelImpl(
    appModel: AppModel,
    private val analyticsEvents: AnalyticsEvents,
    selectedDate: LocalDate,
    selectedAggregationPeriod: Period,
    selectedInterval: Interval,
) : InfoScreenViewModel() {

    /**
     * The last argument to UsageFetchLambda is passed as null here; the request depends only on
     * the selection given to the constructor.
     */
    private val usage = apiRequestToFlow(
        UsageFetchLambda(
            appModel,
            selectedAggregationPeriod,
            selectedInterval,
            selectedDate,
            null
        )
    )

    private val _output = UsageRedeliveryExplanationFlow(usage, selectedInterval, selectedDate)

    /**
     * The output flow is wrapped in viewModelScope, so collection ends when the view model is
     * cleared.
     */
    override val output: FlowAdapter<Output> =
        _output.distinctUntilChanged().wrap(viewModelScope)

    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<*>? {
        return when (event.event) {
            is Event.CloseScreen -> {
                // The screen name is passed both as the screen and as the final argument, with
                // "infoscreen" as the screen type.
                analyticsEvents.sendButtonEvent("Close", screenProperties.name, "infoscreen", screenProperties.name)
                ActionHandler.EventResult.Action(Action.CloseScreen)
            }
            else -> super.handleEvent(event)
        }
    }

    override val screenProperties: ScreenProperties
        get() = ScreenProperties(Analytics.Screen.REDELIVERY_EXPLANATION.screenName)

}
