/*
 * Holds one vehicle's state as decoded from JSON. Every field may be absent and then stays null.
 * It is turned into either a Realm-stored record or a domain object by calling each nested
 * section's own converter of the same name.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TormeVikStateNetworkModel(
    @SerialName("vehicleId")
    val vehicleId: String? = null,
    @SerialName("deviceInfo")
    val deviceInfo: TormeVikDeviceInformationNetworkModel? = null,
    @SerialName("deviceState")
    val deviceState: TormeVikDeviceStateNetworkModel? = null,
    @SerialName("chargeState")
    val chargeState: TormeVikChargeStateNetworkModel? = null,
    @SerialName("schedules")
    val schedules: List<TormeVikScheduleNetworkModel>? = null
) {
    fun toDatabaseModel(): TormeVikStateDatabaseModel =
        TormeVikStateDatabaseModel().also {
            it.vehicleId = vehicleId
            it.deviceInfo = deviceInfo?.toDatabaseModel()
            it.deviceState = deviceState?.toDatabaseModel()
            it.chargeState = chargeState?.toDatabaseModel()
            // A missing schedules list is stored as an empty Realm list, not as null.
            it.schedules = (
                schedules?.map {
                it.toDatabaseModel()
            })?.toRealmList() ?: realmListOf()
        }

    /**
     * Unlike the database conversion, a missing schedules list stays null here.
     */
    fun toDomainModel(): TormeVikState =
        TormeVikState(
            vehicleId,
            deviceInfo?.toDomainModel(),
            deviceState?.toDomainModel(),
            chargeState?.toDomainModel(),
            schedules?.map {
                it.toDomainModel()
            }
        )
}
