/*
 * Keyed Realm object holding the user's consent and contact preferences, mapped to Preferences by
 * copying each field unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class PreferencesDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * Kept as a free string, unlike the Boolean flags, and passed through without parsing.
     */
    var merStatus: String? = null
    var contactByTelephone: Boolean? = null
    var customerExperienceOpinion: Boolean? = null
    var useCustomerData: Boolean? = null
    var productOffersFirstPartySubscribed: Boolean? = null
    var productOffersFirstParty: Boolean? = null
    var productOffersThirdParty: Boolean? = null
    var newsletter: Boolean? = null
    var invoicesByEmail: Boolean? = null

    fun toDomainModel(): Preferences = Preferences(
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
