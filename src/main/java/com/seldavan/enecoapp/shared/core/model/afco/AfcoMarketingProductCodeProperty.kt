/*
 * Gives read and write access to marketingProductCode on AfcoProductDatabaseModel as a
 * one-receiver mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AfcoMarketingProductCodeProperty : MutablePropertyReference1Impl(
    AfcoProductDatabaseModel::class.java,
    "marketingProductCode",
    "getMarketingProductCode()Ljava/lang/String;",
    0
) {
    /**
     * Casts both arguments, so passing a String to a different model class fails instead of
     * writing a field there; null clears the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AfcoProductDatabaseModel).marketingProductCode = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as AfcoProductDatabaseModel).marketingProductCode
}
