/*
 * Gives reflective get and set access to the gas field of ProductStatusDatabaseModel through one
 * shared instance, GAS. The constructor passes the owner class, property name and JVM getter
 * signature.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductStatusDatabaseModel.gas
internal class ProductStatusDatabaseGasReference : MutablePropertyReference1Impl(
    ProductStatusDatabaseModel::class.java,
    "gas",
    "getGas()Lcom/seldavan/enecoapp/shared/core/model/products/ProductStatusContractsDatabaseModel;",
    0
) {
    companion object {
        @JvmField
        internal val GAS = ProductStatusDatabaseGasReference()
    }

    /**
     * Throws ClassCastException when the receiver is not a ProductStatusDatabaseModel; set does
     * the same for a wrong value type.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProductStatusDatabaseModel).gas

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductStatusDatabaseModel).gas = value as ProductStatusContractsDatabaseModel?
    }
}
