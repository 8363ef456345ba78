/*
 * Carries the charge state in the form it has on the wire and converts it to the database and
 * domain forms. Every property defaults to null, so fields absent from the payload decode as null.
 * The end date is read and written as ISO-8601 text. Both conversions keep nulls as nulls and
 * convert only the values that are present.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class TormeVikChargeStateNetworkModel(
    val mode: TormeVikChargeModeTypeNetworkModel? = null,
    val targetStateOfCharge: Double? = null,

    @Serializable(with = InstantIso8601Serializer::class)
    val targetEndDate: Instant? = null,
    val state: TormeVikStateTypeNetworkModel? = null,
    val notification: TormeVikChargeStateNotificationNetworkModel? = null
) {

    fun toDatabaseModel(): TormeVikChargeStateDatabaseModel =
        TormeVikChargeStateDatabaseModel().apply {

            // Enums are stored as their constant name strings.
            mode = this@TormeVikChargeStateNetworkModel.mode?.name

            targetStateOfCharge = this@TormeVikChargeStateNetworkModel.targetStateOfCharge

            // Only a present instant goes through InstantConverter, so a null end date leaves the
            // database field unset.
            targetEndDate = this@TormeVikChargeStateNetworkModel.targetEndDate?.let {
                InstantConverter().toDatabase(it)
            }

            state = this@TormeVikChargeStateNetworkModel.state?.name

            notification = this@TormeVikChargeStateNetworkModel.notification?.toDatabaseModel()
        }

    /**
     * Enums are matched by name through valueOf, which throws IllegalArgumentException if a
     * network constant has no domain counterpart.
     */
    fun toDomainModel(): TormeVikChargeState =
        TormeVikChargeState(
            mode = mode?.let { TormeVikChargeModeType.valueOf(it.toString()) },
            targetStateOfCharge = targetStateOfCharge,
            targetEndDate = targetEndDate,
            state = state?.let { TormeVikStateType.valueOf(it.toString()) },
            notification = notification?.toDomainModel()
        )
}
