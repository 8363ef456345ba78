/*
 * Exposes the contracts list of ProductStatusContractsDatabaseModel, a RealmList of
 * ProductStatusContractDatabaseModel, as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ContractsAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Replaces the list as a whole; the target type is non-null, so null fails the cast, and
     * element types go unchecked because of erasure.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductStatusContractsDatabaseModel).contracts = value as RealmList<ProductStatusContractDatabaseModel>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductStatusContractsDatabaseModel).contracts;
    }

    companion object {
        @JvmField
        val INSTANCE = ContractsAccessor(ProductStatusContractsDatabaseModel::class.java, "contracts",
            "getContracts()Lio/realm/kotlin/types/RealmList;", 0)
    }
}
