/*
 * Property reference object for the creationDate field of a DisabledBannerDatabaseModel, so code
 * holding only an untyped receiver and value can read or write it.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CreationDateProperty : MutablePropertyReference1Impl(DisabledBannerDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as DisabledBannerDatabaseModel).creationDate
    }

    /**
     * Accepts any Number and narrows it with toLong, so an Int 5 is stored as 5L. A non-Number
     * value or another receiver type throws ClassCastException.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as DisabledBannerDatabaseModel).creationDate = (value as Number).toLong()
    }
}
