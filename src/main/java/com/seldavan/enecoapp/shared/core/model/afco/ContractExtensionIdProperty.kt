/*
 * Binds the String _id field of ContractExtensionDatabaseModel to a mutable property reference
 * with direct field access.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel._id]. */
object ContractExtensionIdProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel)._id
    /**
     * Null is accepted and is stored as a null id.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel)._id = value as String? }
}
