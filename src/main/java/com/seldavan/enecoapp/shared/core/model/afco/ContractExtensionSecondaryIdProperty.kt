/*
 * Reads and writes the same _id field as ContractExtensionIdProperty, so a write through either
 * object is seen through the other.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Second property reference to [ContractExtensionDatabaseModel._id]. */
object ContractExtensionSecondaryIdProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel)._id
    /**
     * Only a String or null passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel)._id = value as String? }
}
