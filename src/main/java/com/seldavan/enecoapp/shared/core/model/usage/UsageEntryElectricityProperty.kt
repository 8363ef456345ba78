/*
 * Wraps the electricity field of UsageEntryDataDatabaseModel in a mutable property reference, so
 * callers can read and write it with an untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryElectricityProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The value cast targets the nullable product model, so null clears the field while a value of
     * another type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataDatabaseModel).electricity = value as com.seldavan.enecoapp.shared.core.model.usage.UsageEntryDataProductDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataDatabaseModel).electricity
    }

    companion object {
        @JvmField
        val INSTANCE = UsageEntryElectricityProperty(
            UsageEntryDataDatabaseModel::class.java,
            "electricity",
            "getElectricity()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryDataProductDatabaseModel;",
            0,
        )
    }
}
