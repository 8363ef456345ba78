/*
 * Holds a campaign configuration embedded in a parent Realm object and converts it into a
 * Configuration, turning the stored product type names back into ProductType constants.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class ConfigurationDatabaseModel : EmbeddedRealmObject {
    var isMkb: Boolean? = null
    var marketingCampaignCode: String? = null
    var actionCode: String? = null
    var segmentNumber: String? = null
    var voucherCode: String? = null
    var productTypes: RealmList<String> = realmListOf()
    var digimonksExternalId: String? = null

    /**
     * Arguments are positional, so their order must follow the Configuration constructor; a single
     * unknown product type name makes valueOf throw, and the whole conversion fails.
     */
    fun toDomainModel(): Configuration = Configuration(
        isMkb,
        marketingCampaignCode,
        actionCode,
        segmentNumber,
        voucherCode,
        productTypes.map { ProductType.valueOf(it) },
        digimonksExternalId
    )
}
