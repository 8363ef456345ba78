/*
 * Provides a mutable property reference to ConfigurationDatabaseModel.segmentNumber, which the
 * getter descriptor declares as a String.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfigurationSegmentNumberProperty : MutablePropertyReference1Impl(
    ConfigurationDatabaseModel::class.java,
    "segmentNumber",
    "getSegmentNumber()Ljava/lang/String;",
    0
) {
    /**
     * Despite the name the value must be a String or null; an Int such as 5 fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ConfigurationDatabaseModel).segmentNumber = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as ConfigurationDatabaseModel).segmentNumber
}
