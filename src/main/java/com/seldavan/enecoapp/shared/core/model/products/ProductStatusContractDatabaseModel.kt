/*
 * Embedded Realm record of a contract's status whose dates are stored as RealmInstant and turned
 * into domain time values by InstantConverter.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

open class ProductStatusContractDatabaseModel : EmbeddedRealmObject {
    var startDate: RealmInstant? = null
    var endDate: RealmInstant? = null
    var isActive: Boolean? = null
    var isDynamicPricing: Boolean? = null

    /**
     * A new InstantConverter is made for each non-null date; a null start or end date stays null.
     */
    fun toDomainModel(): ProductStatusContract = ProductStatusContract(
        startDate = startDate?.let { InstantConverter().toDomainModel(it) },
        endDate = endDate?.let { InstantConverter().toDomainModel(it) },
        isActive = isActive,
        isDynamicPricing = isDynamicPricing,
    )
}
