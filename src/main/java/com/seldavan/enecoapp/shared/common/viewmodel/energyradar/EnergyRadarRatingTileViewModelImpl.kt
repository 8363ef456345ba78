/*
 * Builds the energy radar rating tile from the forecast model, gated by a remote config flag. Once
 * the flag is true, a refreshable forecast flow starts. Each container it emits is narrowed to
 * today's Netherlands forecast with a rating. The result becomes a Loadable tile inside Output,
 * published through viewModelScope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleTileDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleTileDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime

class EnergyRadarRatingTileViewModelImpl(model: AppModel) : EnergyRadarRatingTileViewModel() {
    private val _featureEnabled = remoteConfigBooleanValueFlow(RemoteConfigKey.FEATURE_ENERGY_RADAR)
    /**
     * filter passes only true, so no forecast is requested until the flag is on; flatMapLatest
     * cancels the running forecast flow and starts a new one for each true that arrives.
     */
    private val _energyRadarForecast = _featureEnabled
        .filter { it }
        .flatMapLatest { _ ->
            createRefreshableFlow(model.energyRadarModel::getForecast)
        }

    private val _output = _energyRadarForecast.map { forecastContainer ->
        val today = Clock.System.now().toLocalDateTime(meterConnectionTimeZone).date

        val mappedContainer = forecastContainer
            .map { forecast ->
                forecast.weatherForecasts?.firstOrNull { it.location == EnergyRadarForecast.WeatherForecast.Location.NETHERLANDS }
            }
            .flatMap { weatherForecast ->
                when {
                    // Only the first forecast located in NETHERLANDS is used; a null list or no
                    // match gives Empty, as does a missing today entry or a null rating further
                    // down.
                    weatherForecast != null -> CommonDataContainer.Success(weatherForecast, DatetimeNowProvider().now())
                    else -> CommonDataContainer.Empty()
                }
            }
            .map { weatherForecast -> weatherForecast.forecasts?.firstOrNull { it.day == today } }
            .flatMap { forecast ->
                when {
                    // A missing entry for today shows as Empty, like the other two
                    // misses.
                    forecast != null -> CommonDataContainer.Success(forecast, DatetimeNowProvider().now())
                    else -> CommonDataContainer.Empty()
                }
            }
            .flatMap { forecast ->
                when {
                    // The forecast itself stays the value; forecastRating is only checked, so a
                    // day without a rating ends as Empty instead of reaching TileDefinitionMapper.
                    forecast.forecastRating != null -> CommonDataContainer.Success(forecast, DatetimeNowProvider().now())
                    else -> CommonDataContainer.Empty()
                }
            }

        val tileDefinition: Loadable<NumberCircleTileDefinition<VoidEvent>, VoidEvent> =
            mappedContainer.asLoadable(NumberCircleTileDefinitionPreview().buildItem(4), transform = TileDefinitionMapper)

        Output(numberCircleTile = tileDefinition)
    }

    /**
     * Output is a data class, so equality is structural and an output equal to the previous one is
     * dropped before wrapping.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)
}
