package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that omits any of them still deserializes; callers
 * must handle each value being absent.
 */
@Serializable
data class TormeVikDeviceStateNetworkModel(
    val stateOfCharge: Double? = null,
    val range: Double? = null,
    val lastUpdate: Instant? = null,
    val intervention: TormeVikInterventionNetworkModel? = null
) {
    /**
     * Converts the current instance of TormeVikDeviceStateNetworkModel to its corresponding database model.
     *
     * @return A TormeVikDeviceStateDatabaseModel object built from this instance's values.
     */
    fun toDatabaseModel(): TormeVikDeviceStateDatabaseModel {
        // Nulls pass straight through to the setters, so a missing network value clears the
        // matching database field rather than keeping an older one.
        return TormeVikDeviceStateDatabaseModel().apply {
            stateOfCharge = this@TormeVikDeviceStateNetworkModel.stateOfCharge
            range = this@TormeVikDeviceStateNetworkModel.range
            // The converter runs only for a present timestamp; a null lastUpdate is stored as null
            // without calling it.
            lastUpdate = this@TormeVikDeviceStateNetworkModel.lastUpdate?.let {
                InstantConverter().toDatabase(
                    it
                )
            }
            intervention = this@TormeVikDeviceStateNetworkModel.intervention?.toDatabaseModel()
        }
    }


    /**
     * Converts the current instance of TormeVikDeviceStateNetworkModel into a domain-specific model.
     *
     * @return An instance of TormeVikDeviceState domain-specific model which is built using the current instance's values and the nested intervention data.
     */
    fun toDomainModel() = TormeVikDeviceState(
        stateOfCharge = stateOfCharge,
        range = range,
        lastUpdate = lastUpdate,
        intervention = intervention?.toDomainModel()
    )
}
