/*
 * Exposes contractStartDate of ContractExtensionDatabaseModel, a RealmInstant, as a mutable
 * property reference with direct get and set.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.contractStartDate]. */
object ContractExtensionContractStartDateProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "contractStartDate", "getContractStartDate()Lio/realm/kotlin/types/RealmInstant;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).contractStartDate
    /**
     * Only a RealmInstant or null passes the cast; another date form, such as a Long timestamp,
     * throws ClassCastException and is not converted.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).contractStartDate = value as RealmInstant? }
}
