/*
 * Reads and writes the type field; set accepts only a non-null String.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2TypeProperty {
    fun set(model: AddressV2DatabaseModel, typeValue: String) {
        model.apply {
            type = typeValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.type
}
