/*
 * Holds a status string and customer preference flags as one kotlinx-serializable record; every
 * field is nullable and mutable, so the record can be partly filled and updated.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that omits any key, and a null flag
 * stays distinct from false.
 */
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
    var invoicesByEmail: Boolean? = null
)
