/*
 * Gives read and write access to denotationType on ProductRateDetailsDatabaseModel through the
 * mutable property-reference interface.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateDetailsDenotationTypeProperty :
    MutablePropertyReference1Impl(
        ProductRateDetailsDatabaseModel::class.java,
        "denotationType",
        "getDenotationType()Ljava/lang/String;",
        0
    ) {
    /**
     * The value is stored as given, without trimming or checking; a non-String value fails the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDetailsDatabaseModel).denotationType = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDetailsDatabaseModel).denotationType
}
