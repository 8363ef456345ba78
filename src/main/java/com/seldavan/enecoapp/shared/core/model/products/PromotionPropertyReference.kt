/*
 * Wraps the nullable promotion field of ProductOfferDatabaseModel in a mutable property reference.
 * One shared instance reads and writes that field on whichever offer is passed in.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PromotionPropertyReference : MutablePropertyReference1Impl(
    ProductOfferDatabaseModel::class.java,
    "promotion",
    "getPromotion()Ljava/lang/String;",
    0,
) {

    companion object {
        @JvmField
        val promotionProperty = PromotionPropertyReference()
    }

    /**
     * A receiver of any other type fails the cast and throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductOfferDatabaseModel).promotion
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferDatabaseModel).promotion = value as String?
    }
}
