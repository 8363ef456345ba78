/*
 * Maps ContractExtensionDatabaseModel.creationDate, a primitive long as the getter descriptor's J
 * shows, to a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.creationDate]. */
object ContractExtensionCreationDateProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).creationDate
    /**
     * Any Number is narrowed with toLong: Int 5 becomes 5L and Double 1.9 becomes 1L; null fails
     * the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).creationDate = (value as Number).toLong() }
}
