package app.solar.callbacks

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.AppLogger

/**
 * Fetches the solar transitioning data through the view model, but only when the
 * Solar Insight remote config flag is enabled.
 */
fun solarInsightFetch(solarViewModel: SolarViewModel, request: PeriodRequest) {
    // The flag is read on every call, so a change in the active remote config takes effect on the
    // next fetch.
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    val solarInsightFeatureFlag = firebaseRemoteConfig.getBoolean(RemoteConfigKey.SOLAR_INSIGHT_ANDROID.key)
    if (solarInsightFeatureFlag) {
        // A success without data (nothing cached and no body) leaves the view model as it was.
        solarViewModel.execute({ fetchSolarTransitioning(solarViewModel, request) }) { result ->
            result?.let { solarViewModel.onSolarTransitioningFetched(it) }
        }
    } else {
        // When the flag is off, no fetch runs and the view model gets no result callback.
        AppLogger.logger.d("Firebase remote config for Solar Simulation is turned off")
    }
}
