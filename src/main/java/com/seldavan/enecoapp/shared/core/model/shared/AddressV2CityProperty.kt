/*
 * Gets and sets the nullable city field on an AddressV2DatabaseModel in place.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2CityProperty {
    fun set(model: AddressV2DatabaseModel, cityValue: String?) {
        model.apply {
            city = cityValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.city
}
