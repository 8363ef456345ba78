package com.seldavan.enecoapp.shared.common.viewmodel.widgets.breakdownchart

import kotlinx.datetime.toLocalDateTime

import kotlinx.datetime.Clock

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest


// Requests the breakdowns of the given period for the current year in the local time zone.
suspend fun fetchYearBreakdowns(model: AppModel, currentPeriod: Period) = model.breakdownModel.getBreakdowns(
    PeriodRequest(currentPeriod, Clock.System.now().toLocalDateTime(getLocalTimeZone()).year), false
)
