/*
 * Gets and sets the nullable street field of an AddressV2DatabaseModel in place.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2StreetProperty {
    fun set(model: AddressV2DatabaseModel, streetValue: String?) {
        model.apply {
            street = streetValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.street
}
