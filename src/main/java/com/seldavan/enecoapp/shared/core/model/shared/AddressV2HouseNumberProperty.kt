/*
 * Reads and writes the nullable Int houseNumber field of an AddressV2DatabaseModel, null included.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2HouseNumberProperty {
    fun set(model: AddressV2DatabaseModel, houseNumberValue: Int?) {
        model.apply {
            houseNumber = houseNumberValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.houseNumber
}
