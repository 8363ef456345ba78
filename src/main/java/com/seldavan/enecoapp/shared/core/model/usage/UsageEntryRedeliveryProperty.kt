/*
 * Provides a reusable reference for reading and writing the redelivery product model on
 * UsageEntryDataDatabaseModel without knowing the receiver type at compile time.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryRedeliveryProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Null passes the nullable cast and reaches the setter, while a value that is not the product
     * model throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).redelivery = value as com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDataProductDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).redelivery
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryRedeliveryProperty(
            UsageEntryDataDatabaseModel::class.java,
            "redelivery",
            "getRedelivery()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryDataProductDatabaseModel;",
            0,
        )
    }
}
