/*
 * Exposes the productRateDetails list of ProductRateDatabaseModel, a RealmList of
 * ProductRateDetailsDatabaseModel, as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateDetailsListProperty :
    MutablePropertyReference1Impl(
        ProductRateDatabaseModel::class.java,
        "productRateDetails",
        "getProductRateDetails()Lio/realm/kotlin/types/RealmList;",
        0
    ) {
    /**
     * Only the RealmList type survives erasure, so a list holding other element types passes this
     * cast unnoticed; the whole list is replaced, not merged into the old one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDatabaseModel).productRateDetails = value as RealmList<ProductRateDetailsDatabaseModel>?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDatabaseModel).productRateDetails
}
