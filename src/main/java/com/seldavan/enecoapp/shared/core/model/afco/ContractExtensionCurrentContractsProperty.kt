/*
 * Exposes currentContracts of ContractExtensionDatabaseModel as a mutable property reference. The
 * setter sends the value through castList, so the compiler accepts it as the field's list type.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.currentContracts]. */
object ContractExtensionCurrentContractsProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "currentContracts", "getCurrentContracts()Lio/realm/kotlin/types/RealmList;", 0
) {
    /**
     * The list elements are current-contract models, not contract extensions.
     */
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).currentContracts
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).currentContracts = castList(value) }

    /**
     * T is erased, so this cast makes no runtime check of its own; it only lets the caller treat
     * the value as the field type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> castList(value: Any?): T = value as T
}
