/*
 * Wraps productsWithDefaultUsage of ContractExtensionDatabaseModel, a nullable RealmList of
 * nullable UsageDatabaseModel, as a mutable property reference with direct field access.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ContractExtensionDatabaseModel.productsWithDefaultUsage]. */
object ContractExtensionProductsWithDefaultUsageProperty : MutablePropertyReference1Impl(
    ContractExtensionDatabaseModel::class.java, "productsWithDefaultUsage", "getProductsWithDefaultUsage()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ContractExtensionDatabaseModel).productsWithDefaultUsage
    /**
     * Null is allowed for the list and for its entries; at runtime only the RealmList type itself
     * is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as ContractExtensionDatabaseModel).productsWithDefaultUsage = value as RealmList<UsageDatabaseModel?>? }
}
