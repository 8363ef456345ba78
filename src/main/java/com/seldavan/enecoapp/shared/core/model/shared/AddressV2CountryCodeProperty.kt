/*
 * Reads and overwrites the nullable countryCode field of a given AddressV2DatabaseModel instance.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2CountryCodeProperty {
    fun set(model: AddressV2DatabaseModel, countryCodeValue: String?) {
        model.apply {
            countryCode = countryCodeValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.countryCode
}
