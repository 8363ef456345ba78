package app.solar.callbacks

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

/**
 * Suspend entry point that fetches the solar transitioning data for [request] without forcing a refresh.
 */
suspend fun fetchSolarTransitioning(solarViewModel: SolarViewModel, request: PeriodRequest) =
    solarViewModel.appModel.solar.fetchTransitioning(request, false)
