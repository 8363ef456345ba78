/*
 * Reads and writes the nullable email field of an AddressV2DatabaseModel in place.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2EmailProperty {
    fun set(model: AddressV2DatabaseModel, emailValue: String?) {
        model.apply {
            email = emailValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.email
}
