/*
 * Reads and writes the nullable Boolean hasResidentialPurpose field, so null, true and false all
 * stay distinct.
 */
package com.seldavan.enecoapp.shared.core.model.shared

object AddressV2ResidentialPurposeProperty {
    fun set(model: AddressV2DatabaseModel, hasResidentialPurposeValue: Boolean?) {
        model.apply {
            hasResidentialPurpose = hasResidentialPurposeValue
        }
    }

    fun get(model: AddressV2DatabaseModel) = model.hasResidentialPurpose
}
