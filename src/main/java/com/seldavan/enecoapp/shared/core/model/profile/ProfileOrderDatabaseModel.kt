/*
 * Embedded Realm record of an order on the profile, mapped to ProfileOrder by parsing two enum
 * strings and converting the start instant and the reason list through converters.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList

open class ProfileOrderDatabaseModel : EmbeddedRealmObject {
    var orderId: String? = null
    /**
     * Passed to State.valueOf, which accepts only OPEN and UNKNOWN; a stored value such as open in
     * lower case throws IllegalArgumentException.
     */
    var orderState: String? = null
    var address: ProfileAddressDatabaseModel? = null
    var startDate: RealmInstant? = null
    var customerProfileType: String? = null
    var relocationId: Int? = null
    /**
     * Empty by default and handed to ListConverter rather than mapped directly.
     */
    var actionReasonsList: RealmList<String> = realmListOf()
    var hasDynamicPricing: Boolean? = null

    fun toDomainModel(): ProfileOrder = ProfileOrder(
        orderId = orderId,
        orderState = orderState?.let { State.valueOf(it) },
        address = address?.toDomainModel(),
        startDate = startDate?.let { InstantConverter().toDomainModel(it) },
        customerProfileType = customerProfileType?.let { CustomerProfileType.valueOf(it) },
        relocationId = relocationId,
        actionReasonsList = ListConverter<String>().toDomainModel(actionReasonsList),
        hasDynamicPricing = hasDynamicPricing
    )
}
