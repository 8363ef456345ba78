/*
 * Exposes OfferProductDatabaseModel.costDetails, a RealmList of ProductCostDetailDatabaseModel, as
 * a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CostDetailsProperty : MutablePropertyReference1Impl(
    OfferProductDatabaseModel::class.java,
    "costDetails",
    "getCostDetails()Lio/realm/kotlin/types/RealmList;",
    0
) {
    /**
     * Generic types are erased at runtime, so the cast only checks that the value is a RealmList
     * or null; the types of its elements are never checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferProductDatabaseModel).costDetails = value as RealmList<ProductCostDetailDatabaseModel>?
    }

    override fun get(receiver: Any?): Any? = (receiver as OfferProductDatabaseModel).costDetails
}
