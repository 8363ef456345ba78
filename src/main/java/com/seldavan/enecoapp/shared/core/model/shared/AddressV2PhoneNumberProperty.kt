/*
 * Reads and overwrites the nullable phoneNumber field of a given AddressV2DatabaseModel as-is.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2PhoneNumberProperty {
    fun set(model: AddressV2DatabaseModel, phoneNumberValue: String?) {
        model.apply {
            phoneNumber = phoneNumberValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.phoneNumber
}
