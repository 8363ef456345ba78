/*
 * Lets code holding only Any references read and write tapWater on UsageEntryDataDatabaseModel
 * through this single shared property reference.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryTapWaterProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Both casts run before assignment, so a wrong receiver or value type throws
     * ClassCastException and leaves the model unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).tapWater = value as com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDataProductDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).tapWater
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryTapWaterProperty(
            UsageEntryDataDatabaseModel::class.java,
            "tapWater",
            "getTapWater()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryDataProductDatabaseModel;",
            0,
        )
    }
}
