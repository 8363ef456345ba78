/*
 * Exposes the electricity field of ProductStatusDatabaseModel, a nullable
 * ProductStatusContractsDatabaseModel, as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ElectricityAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Assigns the given nested contracts object, or null, in place of the current one; any other
     * type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductStatusDatabaseModel).electricity = value as ProductStatusContractsDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductStatusDatabaseModel).electricity;
    }

    companion object {
        @JvmField
        val INSTANCE = ElectricityAccessor(ProductStatusDatabaseModel::class.java, "electricity",
            "getElectricity()Lcom/seldavan/enecoapp/shared/core/model/products/ProductStatusContractsDatabaseModel;", 0)
    }
}
