/*
 * Gets and sets the nullable houseNumberSuffix string on an AddressV2DatabaseModel without any
 * validation.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2HouseNumberSuffixProperty {
    fun set(model: AddressV2DatabaseModel, houseNumberSuffixValue: String?) {
        model.apply {
            houseNumberSuffix = houseNumberSuffixValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.houseNumberSuffix
}
