/*
 * Holds a customer's nullable preference flags, where null means "not set", and serializes them
 * with kotlinx.serialization. patch lays only the non-null fields of a partial Preferences over
 * this one and returns the result. rollback takes that same partial object plus a snapshot from
 * before the patch and restores just the fields the partial object named. Other fields changed in
 * the meantime are kept.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences

import kotlinx.serialization.Serializable

/**
 * Every constructor parameter defaults to null, so keys missing from serialized input decode as
 * null.
 */
@Serializable
data class Preferences (
    var merStatus: String? = null,
    var contactByTelephone: Boolean? = null,
    var customerExperienceOpinion: Boolean? = null,
    var useCustomerData: Boolean? = null,
    var productOffersFirstPartySubscribed: Boolean? = null,
    var productOffersFirstParty: Boolean? = null,
    var productOffersThirdParty: Boolean? = null,
    var newsletter: Boolean? = null,
    var invoicesByEmail: Boolean? = null
) {
    companion object {
        /**
         * Every field is null here. Used as a patch it changes nothing, and used as the patch
         * argument to rollback it restores nothing.
         */
        val empty: Preferences = Preferences()
    }

    /**
     * The getter has no backing field, so kotlinx.serialization leaves it out. The value is
     * rebuilt from merStatus on each read.
     */
    val merStatusEnum: MerStatusEnum
        get() = MerStatusEnum.create(merStatus)

    /** Returns a copy with every non-null field of [preferences] applied on top of this one. */
    fun patch(preferences: Preferences): Preferences {
        // Each non-null field swaps ret for a new copy, so this is never mutated. If every field
        // of the argument is null, this itself is returned. Example: newsletter=false,
        // invoicesByEmail=true patched with newsletter=true gives newsletter=true,
        // invoicesByEmail=true.
        var ret = this
        if (preferences.merStatus != null) {
            ret = ret.copy(merStatus = preferences.merStatus)
        }
        if (preferences.contactByTelephone != null) {
            ret = ret.copy(contactByTelephone = preferences.contactByTelephone)
        }
        if (preferences.customerExperienceOpinion != null) {
            ret = ret.copy(customerExperienceOpinion = preferences.customerExperienceOpinion)
        }
        if (preferences.useCustomerData != null) {
            ret = ret.copy(useCustomerData = preferences.useCustomerData)
        }
        if (preferences.productOffersFirstPartySubscribed != null) {
            ret = ret.copy(productOffersFirstPartySubscribed = preferences.productOffersFirstPartySubscribed)
        }
        if (preferences.productOffersFirstParty != null) {
            ret = ret.copy(productOffersFirstParty = preferences.productOffersFirstParty)
        }
        if (preferences.productOffersThirdParty != null) {
            ret = ret.copy(productOffersThirdParty = preferences.productOffersThirdParty)
        }
        if (preferences.newsletter != null) {
            ret = ret.copy(newsletter = preferences.newsletter)
        }
        if (preferences.invoicesByEmail != null) {
            ret = ret.copy(invoicesByEmail = preferences.invoicesByEmail)
        }
        return ret
    }

    /** Restores from [originalPreferences] every field that [patch] had set. */
    fun rollback(patch: Preferences, originalPreferences: Preferences): Preferences {
        // Only whether a patch field is null matters, not its value. The original value is copied
        // even when it is null. Example: original newsletter=null, patch newsletter=true, current
        // newsletter=true gives newsletter=null.
        var ret = this
        if (patch.merStatus != null) {
            ret = ret.copy(merStatus = originalPreferences.merStatus)
        }
        if (patch.contactByTelephone != null) {
            ret = ret.copy(contactByTelephone = originalPreferences.contactByTelephone)
        }
        if (patch.customerExperienceOpinion != null) {
            ret = ret.copy(customerExperienceOpinion = originalPreferences.customerExperienceOpinion)
        }
        if (patch.useCustomerData != null) {
            ret = ret.copy(useCustomerData = originalPreferences.useCustomerData)
        }
        if (patch.productOffersFirstPartySubscribed != null) {
            ret = ret.copy(productOffersFirstPartySubscribed = originalPreferences.productOffersFirstPartySubscribed)
        }
        if (patch.productOffersFirstParty != null) {
            ret = ret.copy(productOffersFirstParty = originalPreferences.productOffersFirstParty)
        }
        if (patch.productOffersThirdParty != null) {
            ret = ret.copy(productOffersThirdParty = originalPreferences.productOffersThirdParty)
        }
        if (patch.newsletter != null) {
            ret = ret.copy(newsletter = originalPreferences.newsletter)
        }
        if (patch.invoicesByEmail != null) {
            ret = ret.copy(invoicesByEmail = originalPreferences.invoicesByEmail)
        }
        return ret
    }

}
