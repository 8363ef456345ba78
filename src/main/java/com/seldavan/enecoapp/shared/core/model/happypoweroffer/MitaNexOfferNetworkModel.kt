/*
 * Holds an offer decoded from JSON. The wire keys mitanexType, isActive and isAvailable are
 * renamed to these property names, and every field is nullable with a null default, so absent keys
 * still decode. It is copied unchanged either into a database record under a caller-supplied key
 * or into the domain object.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MitaNexOfferNetworkModel(
    val serviceProductInsightsEnabled: Boolean? = null,
    @SerialName("mitanexType")
    val mitanexTypeString: String? = null,
    val mitanexHoursTotal: Int? = null,
    @SerialName("isActive")
    val isActiveValue: Boolean? = null,
    @SerialName("isAvailable")
    val isAvailableValue: Boolean? = null
) {
    fun toDatabaseModel(uniqueKey: String) =
        MitaNexOfferDatabaseModel().apply {
            // The key comes only from the caller, because the payload carries no id of its own.
            _id = uniqueKey
            // Inside apply, bare names resolve to the database model's own properties, so the
            // labelled this is needed to read the network values.
            serviceProductInsightsEnabled = this@MitaNexOfferNetworkModel.serviceProductInsightsEnabled
            mitanexTypeString = this@MitaNexOfferNetworkModel.mitanexTypeString
            mitanexHoursTotal = this@MitaNexOfferNetworkModel.mitanexHoursTotal
            isActiveValue = this@MitaNexOfferNetworkModel.isActiveValue
            isAvailableValue = this@MitaNexOfferNetworkModel.isAvailableValue
        }

    fun toDomainModel() =
        MitaNexOffer(
            serviceProductInsightsEnabled = serviceProductInsightsEnabled,
            mitanexTypeString = mitanexTypeString,
            mitanexHoursTotal = mitanexHoursTotal,
            isActiveValue = isActiveValue,
            isAvailableValue = isAvailableValue,
        )
}
