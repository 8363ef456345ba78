package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.domain.energyradar.getImage
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

/**
 * Null when weatherType is null. The text is "min° - max°" only when both bounds are present,
 * otherwise an empty string next to the icon.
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
        content = ImageDefinition(
          image = weatherType.getImage(),
          size = Dimension(24)
        ),
        text = temperature,
      )
    }
  }
