/*
 * Turns the energy radar forecast into the overview screen state, and maps the screen's user
 * events to analytics calls and navigation actions. A remote-config flag gates loading: each true
 * value starts a refreshable forecast flow. Every forecast emission is mapped to one Output
 * holding a header, today's content card, up to three day cards, two article cards and an optional
 * FAQ link. Today is worked out from the clock in the meter connection time zone on each emission.
 * Two further remote-config flows supply the savings and FAQ URLs, and each is read only when its
 * matching event is handled.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.domain.energyradar.image
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ArticleCardDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.ShowError
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.loadable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel.Action
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel.Event
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel.Output
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime

/**
 * Returns null when there is no weather type. Otherwise the icon comes from the type's image and
 * the text is "min° - max°", with each bound passed through transform(0).format(). The text falls
 * back to an empty string when either bound is missing: with min present and max null, the inner
 * let yields null and its elvis gives "", and with min null, the outer elvis does.
 */
val EnergyRadarForecast.WeatherForecast.Forecast.weather: IconTextDefinition?
  get() {
    return weatherType?.let { weatherType ->
      val temperature = temperature?.min?.let { min ->
        temperature?.max?.let { max ->
          "${min.transform(0).format()}° - ${max.transform(0).format()}°"
        } ?: ""
      } ?: ""
      IconTextDefinition(
        icon = ImageDefinition(
          image = weatherType.image,
          size = Dimension(24)
        ),
        text = temperature,
      )
    }
  }


/**
 * denotationFormatter is internal rather than private, so code in the same module that is handed
 * this instance, as EnergyRadarProductTodayContentMapper is below, can read it.
 */
class EnergyRadarProductViewModelImpl(
    model: AppModel,
    internal val denotationFormatter: DenotationFormatter,
    private val dateFormatter: SimpleDateFormatter,
) : EnergyRadarProductViewModel() {

    /**
     * A false value is dropped by the filter below, so nothing is loaded until a true arrives, and
     * a later false does not cancel a forecast flow that has already started.
     */
    private val _featureEnabled = remoteConfigBooleanValueFlow(RemoteConfigKey.FEATURE_ENERGY_RADAR)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _energyRadarForecast = _featureEnabled
        .filter { isEnabled -> isEnabled }
        .flatMapLatest {
            // flatMapLatest cancels the previous refreshable flow whenever another true value
            // passes the filter, so only the newest one feeds the output.
            createRefreshableFlow(model.energyRadarModel::getForecast)
        }

    /**
     * The output never collects these URL flows; each is read once with first() when its event is
     * handled.
     */
    private val _savingsUrlFlow = remoteConfigValueFlow(RemoteConfigKey.ENERGY_RADAR_SAVINGS_URL)
    private val _faqUrlFlow = remoteConfigValueFlow(RemoteConfigKey.ENERGY_RADAR_FAQ_URL)

    private val _output = _energyRadarForecast
        .map { energyRadarForecastContainer ->
            val currentDate = Clock.System.now()
            // Today is computed afresh for every forecast emission from the system clock in the
            // meter connection time zone, so an emission after midnight there moves both the today
            // card and the day range forward.
            val localDate = currentDate.toLocalDateTime(meterConnectionTimeZone).localDate

            val weatherForecast = ForecastHelper.getWeatherForecast(energyRadarForecastContainer)
            val forecastForDate = ForecastHelper.getForecastForDate(localDate, weatherForecast)

            // The list keeps only the forecasts of the next three days after today.
            val forecastListContainer = weatherForecast
                .map(ForecastsExtractor)
                .map(DayRangeFilter(localDate))

            // Each section treats missing data differently. The header uses ShowError.NEVER, the
            // today card gets Refresh as its retry event, and the article cards use
            // ShowError.ERROR_ONLY. The day cards and the link read only actual or stale data and
            // fall back to an empty list or null. Day cards are capped at three by take(3). In
            // each card title, a lower-case first character of the short day name is title-cased.
            // The circle shows the forecast rating, or "" when it is null, and a tap sends
            // OpenWeatherDetail for that day.
            Output(
                navigationBarProperties = NavigationBarDefinition<Event>("", showBackAction = true),
                header = energyRadarForecastContainer.asLoadable(
                    Output.Header(
                        title = "Seldavan Energieradar".attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY),
                        subtitle = "De invloed van het weer op je gasverbruik".attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                    ),
                    showError = ShowError.NEVER,
                ) { forecast -> EnergyRadarProductHeaderMapper(forecast) },
                cardContent = loadable(
                    EnergyRadarProductContentDefinition.Properties(
                        title = "Energiecijfer vandaag".attributed(FontToken.HEADING_XS, ColorToken.TEXT_PRIMARY),
                        rating = NumberCircleDefinition<Event>(
                            label = "a label"
                        ),
                        subtitle = "Kouder dan normaal".attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                        tooltipIcon = IconButtonDefinition<Event>(Images.ICON_INFO),
                        tooltip = TooltipDefinition("", true),
                        usage = "1 - 20 m³".attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY),
                        cost = "€ 2 - € 10".attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                        badge = BadgeDefinition("Tip".attributed(FontToken.BODY_XS_STRONG)),
                        descriptionTitle = "Gebruik de warmte van de zon".attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                        descriptionBody = "Vandaag is het zonnig en warmer dan normaal in deze periode. Schijnt de zon in je huis? Hou je gordijnen overdag open zodat de zon je huis kan verwarmen. Scheelt jou stookkosten.".attributed(
                            FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY
                        ),
                        weather = IconTextDefinition(
                            icon = ImageDefinition(Images.WEATHER_CLEAR_SKY, size = Dimension(24)),
                            text = "26° - 33°"
                        ),
                    ),
                    errorRetryEvent = Event.Refresh,
                    container1 = energyRadarForecastContainer,
                    container2 = forecastForDate,
                ) { forecast, forecastForDay ->
                    EnergyRadarProductTodayContentMapper(this@EnergyRadarProductViewModelImpl)(forecast, forecastForDay)
                },
                usageCardList =
                    forecastListContainer.actualOrStaleData?.let { weatherForecastList ->
                        UsageCardListDefinition(
                            cards = weatherForecastList.take(3).map { dailyForecast ->
                                UsageCardDefinition<Event>(
                                    title = dateFormatter.dayShort(dailyForecast.day!!)
                                        .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase() else char.toString() },
                                    circleText = "${dailyForecast.forecastRating ?: ""}",
                                    iconTextProperties = dailyForecast.weather,
                                    onClick = Event.OpenWeatherDetail(dailyForecast.day!!)
                                )
                            }
                        )
                    } ?: UsageCardListDefinition(emptyList()),
                articleCards = listOf(
                    energyRadarForecastContainer.asLoadable(
                        ArticleCardDefinitionPreview().default(),
                        showError = ShowError.ERROR_ONLY,
                    ) { forecast -> ExplanationArticleCardMapper(forecast) },
                    energyRadarForecastContainer.asLoadable(
                        ArticleCardDefinitionPreview().default(),
                        showError = ShowError.ERROR_ONLY,
                    ) { forecast -> SavingsArticleCardMapper(forecast) },
                ),
                link = energyRadarForecastContainer.actualOrStaleData?.energyradarFaq?.let {
                    // The link text is the FAQ label taken from the forecast data, while its
                    // target URL comes from remote config when OpenFaq is handled. With no data or
                    // no label, the link is null.
                    ExternalLinkDefinition(text = it, onClick = Event.OpenFaq)
                }
            )
        }

    /**
     * An Output equal to the previous one is not emitted again, and wrap is given viewModelScope.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Each navigation event first sends a named analytics event and then returns an Action for the
     * view to carry out; only Refresh returns null.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? = when (event) {
        Event.OpenExplanationPage -> {
            // Sending an analytics event
            sendEvent("energyradar_howitworks")

            // Creating and returning an action, which tells the container/view to open the explanation page
            ActionHandler.EventResult.Action(
                Action.OpenExplanationPage
            )
        }

        // first() suspends until the savings URL flow emits, so this handler can wait on remote
        // config before the action is returned.
        Event.OpenSavings -> {
            // Sending an analytics event
            sendEvent(event = "energyradar_moresavings")

            // Getting the savings URL from the flow containing it
            val url = _savingsUrlFlow.first()

            // Creating and returning an action, which tells the container/view to open a dedicated URL
            ActionHandler.EventResult.Action(Action.OpenUrl(url))
        }

        Event.OpenFaq -> {
            // Sending an analytics event
            sendEvent("energyradar_faq")

            // Getting the FAQ URL from the flow containing it
            val url = _faqUrlFlow.first()

            // Creating and returning an action, which tells the container/view to open a dedicated URL
            ActionHandler.EventResult.Action(Action.OpenUrl(url))
        }

        is Event.OpenWeatherDetail -> {
            // The day parameter is the lower-case day-of-week name, so MONDAY becomes "monday".
            sendEvent(
                event = "energyradar_forecast_day",
                parameters = mapOf("day" to event.date.dayOfWeek.name.lowercase())
            )
            // The date attached to the tapped day card is passed on unchanged in the action.
            ActionHandler.EventResult.Action(action = Action.OpenWeatherDetail(date = event.date))
        }

        Event.Refresh -> {
            // refresh() is inherited from the base class, and no action goes back to the view.
            refresh()
            null
        }
    }
}
