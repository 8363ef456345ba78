/*
 * Reads and writes the nullable addressSuffix field of an AddressV2DatabaseModel through one
 * shared object.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2AddressSuffixProperty {
    fun set(model: AddressV2DatabaseModel, addressSuffixValue: String?) {
        model.apply {
            addressSuffix = addressSuffixValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.addressSuffix
}
