/*
 * Copies one set of nullable preference values from the network form, unchanged, into either a
 * database record keyed by the caller or the domain Preferences object.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that omits a key still decodes, and that gap passes
 * through both conversions as null.
 */
@Serializable
data class PreferencesNetworkModel(
    val merStatus: String? = null,
    val contactByTelephone: Boolean? = null,
    val customerExperienceOpinion: Boolean? = null,
    val useCustomerData: Boolean? = null,
    val productOffersFirstPartySubscribed: Boolean? = null,
    val productOffersFirstParty: Boolean? = null,
    val productOffersThirdParty: Boolean? = null,
    val newsletter: Boolean? = null,
    val invoicesByEmail: Boolean? = null
) {
    fun toDatabaseModel(uniqueKey: String): PreferencesDatabaseModel {
        val model = PreferencesDatabaseModel()
        // The record's identity comes only from uniqueKey; the nine values follow one by one, so
        // any added field must also be copied here and below.
        model._id = uniqueKey
        model.merStatus = merStatus
        model.contactByTelephone = contactByTelephone
        model.customerExperienceOpinion = customerExperienceOpinion
        model.useCustomerData = useCustomerData
        model.productOffersFirstPartySubscribed = productOffersFirstPartySubscribed
        model.productOffersFirstParty = productOffersFirstParty
        model.productOffersThirdParty = productOffersThirdParty
        model.newsletter = newsletter
        model.invoicesByEmail = invoicesByEmail
        return model
    }

    /**
     * Unlike the database copy, this conversion needs no key.
     */
    fun toDomainModel() = Preferences(
        merStatus = merStatus,
        contactByTelephone = contactByTelephone,
        customerExperienceOpinion = customerExperienceOpinion,
        useCustomerData = useCustomerData,
        productOffersFirstPartySubscribed = productOffersFirstPartySubscribed,
        productOffersFirstParty = productOffersFirstParty,
        productOffersThirdParty = productOffersThirdParty,
        newsletter = newsletter,
        invoicesByEmail = invoicesByEmail
    )
}
