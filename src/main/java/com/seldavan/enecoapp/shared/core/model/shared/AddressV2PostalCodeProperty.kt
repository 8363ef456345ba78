/*
 * Gets and sets the nullable postalCode field on an AddressV2DatabaseModel, storing the value
 * unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2PostalCodeProperty {
    fun set(model: AddressV2DatabaseModel, postalCodeValue: String?) {
        model.apply {
            postalCode = postalCodeValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.postalCode
}
