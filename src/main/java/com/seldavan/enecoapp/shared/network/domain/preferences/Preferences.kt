/*
 * Holds a customer's preference flags as nullable fields that serialize with
 * kotlinx.serialization, where null means the value is not set. patch overlays a partial
 * Preferences onto this one, and rollback undoes such an overlay. rollback takes the same patch
 * plus a snapshot taken before the patch, and restores only the fields that patch carried.
 */
package com.seldavan.enecoapp.shared.network.domain.preferences

import kotlinx.serialization.Serializable

@Serializable
data class Preferences(
    var merStatus: String? = null,
    var contactByTelephone: Boolean? = null,
    var customerExperienceOpinion: Boolean? = null,
    var useCustomerData: Boolean? = null,
    var productOffersFirstPartySubscribed: Boolean? = null,
    var productOffersFirstParty: Boolean? = null,
    var productOffersThirdParty: Boolean? = null,
    var newsletter: Boolean? = null,
    var invoicesByEmail: Boolean? = null,
) {

    /**
     * Computed on every read from the current merStatus rather than stored, so it follows any
     * later change to merStatus.
     */
    val merStatusEnum: MerStatusEnum
        get() {
            return MerStatusEnum.create(this.merStatus)
        }

    // Returns a copy with every non-null value of the given preferences applied.
    fun patch(preferences: Preferences): Preferences {
        // Each step builds a fresh copy, so the receiver is left unchanged. For example, with
        // newsletter=true and invoicesByEmail=false, patching with newsletter=false and all else
        // null gives newsletter=false, invoicesByEmail=false. A null in the patch means leave the
        // field as it is, so a patch cannot set a field back to null.
        var newPref = this
        preferences.merStatus?.let { newPref = newPref.copy(merStatus = it) }
        preferences.contactByTelephone?.let { newPref = newPref.copy(contactByTelephone = it) }
        preferences.customerExperienceOpinion?.let { newPref = newPref.copy(customerExperienceOpinion = it) }
        preferences.useCustomerData?.let { newPref = newPref.copy(useCustomerData = it) }
        preferences.productOffersFirstPartySubscribed?.let { newPref = newPref.copy(productOffersFirstPartySubscribed = it) }
        preferences.productOffersFirstParty?.let { newPref = newPref.copy(productOffersFirstParty = it) }
        preferences.productOffersThirdParty?.let { newPref = newPref.copy(productOffersThirdParty = it) }
        preferences.newsletter?.let { newPref = newPref.copy(newsletter = it) }
        preferences.invoicesByEmail?.let { newPref = newPref.copy(invoicesByEmail = it) }
        return newPref
    }


    // Restores the original value of every field that the given patch set.
    fun rollback(patch: Preferences, originalPreferences: Preferences): Preferences {
        // Fields the patch left null keep their current values, so other changes made since the
        // patch survive. A restored original may itself be null.
        var newPref = this
        patch.merStatus?.let { newPref = newPref.copy(merStatus = originalPreferences.merStatus) }
        patch.contactByTelephone?.let { newPref = newPref.copy(contactByTelephone = originalPreferences.contactByTelephone) }
        patch.customerExperienceOpinion?.let { newPref = newPref.copy(customerExperienceOpinion = originalPreferences.customerExperienceOpinion) }
        patch.useCustomerData?.let { newPref = newPref.copy(useCustomerData = originalPreferences.useCustomerData) }
        patch.productOffersFirstPartySubscribed?.let { newPref = newPref.copy(productOffersFirstPartySubscribed = originalPreferences.productOffersFirstPartySubscribed) }
        patch.productOffersFirstParty?.let { newPref = newPref.copy(productOffersFirstParty = originalPreferences.productOffersFirstParty) }
        patch.productOffersThirdParty?.let { newPref = newPref.copy(productOffersThirdParty = originalPreferences.productOffersThirdParty) }
        patch.newsletter?.let { newPref = newPref.copy(newsletter = originalPreferences.newsletter) }
        patch.invoicesByEmail?.let { newPref = newPref.copy(invoicesByEmail = originalPreferences.invoicesByEmail) }
        return newPref
    }

    companion object {
        /**
         * Every field is null, so patch(empty) returns the same values.
         */
        val empty = Preferences()
    }
}
