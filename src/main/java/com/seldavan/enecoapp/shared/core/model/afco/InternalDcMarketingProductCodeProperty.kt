/*
 * Exposes OfferProductDatabaseModel.internalDcMarketingProductCode as a single reusable mutable
 * property reference. The name and getter signature passed to the superclass describe the property
 * for reflection, while get and set cast the receiver unchecked.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object InternalDcMarketingProductCodeProperty :
    MutablePropertyReference1Impl(
        OfferProductDatabaseModel::class.java,
        "internalDcMarketingProductCode",
        "getInternalDcMarketingProductCode()Ljava/lang/String;",
        0
    ) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferProductDatabaseModel).internalDcMarketingProductCode = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as OfferProductDatabaseModel).internalDcMarketingProductCode
    }
}
