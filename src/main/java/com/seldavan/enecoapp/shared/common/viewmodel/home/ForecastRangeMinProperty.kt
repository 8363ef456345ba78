package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlin.reflect.KProperty1

// Selects the lower bound of a forecast range
internal val forecastRangeMin: KProperty1<ForecastRange, CurrencyAmount?> = ForecastRange::min
