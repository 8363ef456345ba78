/*
 * Builds the energy radar detail screen state for one fixed date from the app's forecast data,
 * gated by a remote-config feature flag. The flag flow is filtered so that forecast loading starts
 * only on a true value, and each such value switches to a new refreshable forecast flow. Every
 * forecast emission is mapped to an Output whose loadable state combines a fixed set of content
 * properties, the whole forecast container and the forecast for the given date through
 * EnergyRadarProductContentMapper. The Refresh event calls refresh() and yields no action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.loadable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The date is taken once at construction and used for every emission, so the day looked up never
 * follows the clock.
 */
class EnergyRadarProductDetailViewModelImpl(
  model: AppModel,
  date: CalendarDate,
  formatter: DenotationFormatter
) : EnergyRadarProductDetailViewModel() {

  /**
   * A false value is dropped by the filter below, so nothing is requested until a true arrives,
   * and a later false does not cancel a forecast flow that has already started.
   */
  private val _featureEnabled = remoteConfigBooleanValueFlow(RemoteConfigKey.FEATURE_ENERGY_RADAR)

  // Only load the forecast once the feature is enabled
  private val _energyRadarForecast = _featureEnabled
    .filter { it }
    .flatMapLatest { createRefreshableFlow(model.energyRadarModel::getForecast) }

  /**
   * The day forecast is looked up from the weather part of the same container that is passed to
   * loadable, so both containers always come from one emission.
   */
  private val _output = _energyRadarForecast.map { forecast ->
    val weatherForecast = ForecastHelper.getWeatherForecast(forecast)
    val dayForecast = ForecastHelper.getForecastForDate(date, weatherForecast)
    val sampleTitle = "Energiecijfer vandaag".attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY)
    val sampleStatus = "Kouder dan normaal".attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
    val sampleNumber = NumberCircleDefinition<Event>("a label")
    val sampleAction = IconButtonDefinition<EnergyRadarProductViewModel.Event>(Images.`ICON_INFO`)
    val sampleTooltip = TooltipDefinition<EnergyRadarProductViewModel.Event>("", true)

    val sampleTotalVolume = "1 - 20 m³".attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY)
    val sampleTotalPrice = "€ 2 - € 10".attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)

    val sampleBadge = BadgeDefinition("Tip".attributed(FontToken.BODY_XS_STRONG))
    val sampleTipTitle = "Gebruik de warmte van de zon".attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
    val sampleTipBody = "Vandaag is het zonnig en warmer dan normaal in deze periode. Schijnt de zon in je huis? Hou je gordijnen overdag open zodat de zon je huis kan verwarmen. Scheelt jou stookkosten.".attributed(
      FontToken.BODY_S_DEFAULT,
      ColorToken.TEXT_PRIMARY
    )
    val sampleForecast = IconTextDefinition(
      icon = ImageDefinition(
        image = Images.`WEATHER_CLEAR_SKY`,
        size = Dimension(24)
      ),
      text = "26° - 33°",
    )

    val properties = EnergyRadarProductContentDefinition.Properties(
      title = sampleTitle,
      rating = sampleNumber,
      subtitle = sampleStatus,
      tooltipIcon = sampleAction,
      tooltip = sampleTooltip,
      usage = sampleTotalVolume,
      cost = sampleTotalPrice,
      badge = sampleBadge,
      descriptionTitle = sampleTipTitle,
      descriptionBody = sampleTipBody,
      weather = sampleForecast,
    )

    // The properties built above are the first argument of loadable, together with Refresh as the
    // retry event, both containers, and the mapper that turns them into content for the given
    // date.
    val loadableState = loadable<EnergyRadarProductContentDefinition.Properties<Event>, _, _, Event>(
      properties,
      errorRetryEvent = Event.Refresh,
      container1 = forecast,
      container2 = dayForecast,
      transform = EnergyRadarProductContentMapper(date, formatter)
    )

    Output(loadableState)
  }

  /**
   * An Output equal to the previous one is not emitted again, and wrap is given viewModelScope.
   */
  override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

  /**
   * The when handles only Refresh, which calls the inherited refresh() and returns null, so no
   * action is passed back.
   */
  override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Unit>? {
    when (event) {
      Event.Refresh -> refresh()
    }
    return null
  }
}
