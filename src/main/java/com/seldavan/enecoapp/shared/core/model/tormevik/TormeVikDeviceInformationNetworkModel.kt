/*
 * Serializable network form of device information that converts into the database and domain
 * forms; every field defaults to null, so a missing key decodes as null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikDeviceInformationNetworkModel(
    val brand: String? = null,
    val model: String? = null,
    val year: Int? = null,
) {
    /**
     * Creates an empty database model, then assigns the three fields one by one.
     */
    fun toDatabaseModel(): TormeVikDeviceInformationDatabaseModel {
        val databaseModel = TormeVikDeviceInformationDatabaseModel()
        databaseModel.brand = brand
        databaseModel.model = model
        databaseModel.year = year
        return databaseModel
    }

    fun toDomainModel(): TormeVikDeviceInformation =
        TormeVikDeviceInformation(brand, model, year)
}
