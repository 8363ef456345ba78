/*
 * Gives untyped get and set access to the gas value of a UsagesDatabaseModel through the single
 * shared GAS property reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to UsagesDatabaseModel.gas
class UsagesGasProperty : MutablePropertyReference1Impl {
    constructor(clazz: Class<*>, name: String, signature: String, flags: Int) : super(clazz, name, signature, flags)

    companion object {
        // The getter returns a boxed Integer, so the field can be null.
        @JvmField
        val GAS: UsagesGasProperty = UsagesGasProperty(UsagesDatabaseModel::class.java, "gas", "getGas()Ljava/lang/Integer;", 0)
    }

    /**
     * A null value clears gas, and a receiver of any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsagesDatabaseModel).gas = value as Int?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsagesDatabaseModel).gas
    }
}
