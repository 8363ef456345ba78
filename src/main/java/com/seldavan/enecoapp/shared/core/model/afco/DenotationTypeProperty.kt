/*
 * Gives OfferProductDatabaseModel.denotationType as a mutable property reference. get and set cast
 * their arguments without checks, so a wrong receiver type or a non-String value throws
 * ClassCastException.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DenotationTypeProperty :
    MutablePropertyReference1Impl(
        OfferProductDatabaseModel::class.java,
        "denotationType",
        "getDenotationType()Ljava/lang/String;",
        0
    ) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferProductDatabaseModel).denotationType = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as OfferProductDatabaseModel).denotationType
    }
}
