/*
 * Gets and sets the nullable description field directly on the AddressV2DatabaseModel passed in.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2DescriptionProperty {
    fun set(model: AddressV2DatabaseModel, descriptionValue: String?) {
        model.apply {
            description = descriptionValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.description
}
