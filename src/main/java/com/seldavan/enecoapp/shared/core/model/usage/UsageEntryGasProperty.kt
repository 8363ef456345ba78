/*
 * Lets generic code read and write the gas field of UsageEntryDataDatabaseModel, holding a
 * nullable UsageEntryDataProductDatabaseModel, through a single reference object.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryGasProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).gas = value as com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDataProductDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).gas
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryGasProperty(
            UsageEntryDataDatabaseModel::class.java,
            "gas",
            "getGas()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryDataProductDatabaseModel;",
            0,
        )
    }
}
