/*
 * Keeps a TeldaDor configuration in memory and serves it through the TeldaDorModel interface
 * without any network call. setConfiguration seeds the state. updatePreSettings and updateSchedule
 * build requests and pass them to updateTeldaDorConfiguration, which merges each request into the
 * held configuration and publishes the result. Readers collect a replayed shared flow, so a late
 * subscriber still receives the latest emitted configuration. No update takes effect until
 * setConfiguration has been called once.
 */
package com.seldavan.enecoapp.shared.common.model.teldador

import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.ScheduleBuilder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TeldaDorOnboardingModel(
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : TeldaDorModel {

    /**
     * Synchronous copy that updates merge into. Null means the model has not been seeded yet.
     */
    private var _teldaDorConfiguration: TeldaDorConfiguration? = null

    /**
     * With replay = 1, a new collector immediately receives the most recent configuration.
     */
    private val teldaDorConfiguration = MutableSharedFlow<TeldaDorConfiguration>(replay = 1)

    override fun getTeldaDorConfiguration(forceRefresh: Boolean): Flow<CommonDataContainer<TeldaDorConfiguration>> {
        // forceRefresh is ignored. Each emitted configuration is wrapped as Success with a 0L
        // second argument.
        return teldaDorConfiguration.map { CommonDataContainer.Success(it, 0L) }.distinctUntilChanged()
    }

    override fun refreshSmartHeatConfiguration() {
        // do nothing
    }

    override fun pollTeldaDorConfiguration(): Flow<CommonDataContainer<TeldaDorConfiguration>> {
        return getTeldaDorConfiguration(false)
    }

    fun setConfiguration(configuration: TeldaDorConfiguration) {
        // Only the first call emits. Later calls replace the held value without notifying
        // collectors until the next update emits.
        if (_teldaDorConfiguration == null) {
            coroutineScope.launch {
                teldaDorConfiguration.emit(configuration)
            }
        }
        _teldaDorConfiguration = configuration
    }

    fun updatePreSettings(preSettings: List<TeldaDorConfigurationPreSetting>?) {
        // Nothing happens if preSettings is null or the model was never seeded.
        if (preSettings != null && _teldaDorConfiguration != null) {
            coroutineScope.launch {
                updateTeldaDorConfiguration(
                    TeldaDorConfigurationRequest(preSettings = preSettings)
                )
            }
        }
    }

    fun updateSchedule(
        weekdays: TimeRange,
        weekends: TimeRange
    ) {
        // Without a seeded configuration, the new ranges are dropped.
        _teldaDorConfiguration?.let { configuration ->
            val builder = ScheduleBuilder
            val newWeekday = builder.buildWeekday(
                range = weekdays,
                preSettings = configuration.preSettings,
                Time::formatted
            )
            val newWeekend = builder.buildWeekend(
                range = weekends,
                preSettings = configuration.preSettings,
                Time::formatted
            )

            // Days with id 0 or 6 get the weekend settings and every other day gets the weekday
            // settings, so a day with id 3 receives newWeekday.
            val newSchedule = configuration.schedule.map {
                // day 0 and day 6 are the weekend days
                val isWeekend =
                    (it.dayOfWeekId == 0) || (it.dayOfWeekId == 6)
                it.copy(
                    temperatureSettings = if (isWeekend) newWeekend else newWeekday
                )
            }

            coroutineScope.launch {
                updateTeldaDorConfiguration(
                    TeldaDorConfigurationRequest(schedule = newSchedule)
                )
            }
        }
    }

    override suspend fun updateTeldaDorConfiguration(
        configurationRequest: TeldaDorConfigurationRequest
    ): ApiResponse<TeldaDorConfiguration> {
        // Within each day, settings are sorted by startTime and renumbered from 0. For example,
        // two entries listed later-start first end up with the earlier start as id 0 and the later
        // as id 1.
        val newSchedule = configurationRequest.schedule?.map { newSchedule ->
            val temperatures = newSchedule.temperatureSettings
                .sortedBy { sched -> sched.startTime }
                .mapIndexed { index, sched -> sched.copy(id = index) }

            return@map newSchedule.copy(temperatureSettings = temperatures)
        }

        // Any field the request leaves null keeps the current configuration's value.
        val updatedConfiguration =
            _teldaDorConfiguration?.let { configuration ->
                configuration.copy(
                    preSettings = configurationRequest.preSettings
                        ?: configuration.preSettings,
                    schedule = newSchedule
                        ?: configuration.schedule
                )
            }

        return if (updatedConfiguration != null) {
            _teldaDorConfiguration = updatedConfiguration
            // Emission is launched rather than awaited, so this Success can return before
            // collectors see the new value.
            coroutineScope.launch {
                teldaDorConfiguration.emit(updatedConfiguration)
            }
            Success(updatedConfiguration)
        } else {
            // Reached only when no configuration has been seeded.
            Failure.create(500)
        }
    }
}
