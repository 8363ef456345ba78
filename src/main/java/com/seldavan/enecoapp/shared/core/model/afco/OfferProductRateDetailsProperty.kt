/*
 * Gives mutable property-reference access to the productRateDetails list of
 * OfferProductDatabaseModel, which the getter descriptor declares as a RealmList.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OfferProductRateDetailsProperty :
    MutablePropertyReference1Impl(
        OfferProductDatabaseModel::class.java,
        "productRateDetails",
        "getProductRateDetails()Lio/realm/kotlin/types/RealmList;",
        0
    ) {
    /**
     * The value passes through uncheckedCast, and its type is inferred from the field, so it must
     * be a RealmList or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferProductDatabaseModel).productRateDetails = uncheckedCast(value)
    }

    /**
     * T is erased, so this cast checks nothing by itself; a value of the wrong type only fails at
     * the cast the caller makes when it assigns the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T

    override fun get(receiver: Any?): Any? = (receiver as OfferProductDatabaseModel).productRateDetails
}
