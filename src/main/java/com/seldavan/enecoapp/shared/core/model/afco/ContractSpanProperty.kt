/*
 * Wraps the contractSpan field of OfferProductDatabaseModel, which holds a nested
 * ContractSpanDatabaseModel, in a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ContractSpanProperty : MutablePropertyReference1Impl(
    OfferProductDatabaseModel::class.java,
    "contractSpan",
    "getContractSpan()Lcom/seldavan/enecoapp/shared/core/model/afco/ContractSpanDatabaseModel;",
    0
) {
    /**
     * The whole nested object is replaced by the one given, or by null; a value of any other type
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferProductDatabaseModel).contractSpan = value as ContractSpanDatabaseModel?
    }

    override fun get(receiver: Any?): Any? = (receiver as OfferProductDatabaseModel).contractSpan
}
