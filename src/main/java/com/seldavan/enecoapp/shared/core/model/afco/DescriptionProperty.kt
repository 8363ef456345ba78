/*
 * Acts as a mutable property reference to OfferProductDatabaseModel.description and reads and
 * writes the field directly. set accepts null, but a non-String value fails its cast.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DescriptionProperty :
        MutablePropertyReference1Impl(OfferProductDatabaseModel::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferProductDatabaseModel).description = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as OfferProductDatabaseModel).description
    }
}
