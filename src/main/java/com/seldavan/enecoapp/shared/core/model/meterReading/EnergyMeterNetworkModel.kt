package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlinx.serialization.Serializable

@Serializable
data class EnergyMeterNetworkModel(
    val type: String? = null,
    val isSmartMeter: Boolean? = null,
    val eanCode: String? = null,
    val connection: ConnectionNetworkModel? = null
) {

    fun toDatabaseModel(): EnergyMeterDatabaseModel {
        val databaseModel = EnergyMeterDatabaseModel()

        databaseModel.type = this.type
        databaseModel.isSmartMeter = this.isSmartMeter
        databaseModel.eanCode = this.eanCode
        // A null connection stays null instead of becoming an empty database connection.
        databaseModel.connection = this.connection?.toDatabaseModel()

        return databaseModel
    }

    /**
     * Scalars are copied as they are, and only the nested connection is converted.
     */
    fun toDomainModel(): EnergyMeter =
        EnergyMeter(
            type = type,
            isSmartMeter = isSmartMeter,
            eanCode = eanCode,
            connection = this.connection?.toDomainModel()
        )
}
