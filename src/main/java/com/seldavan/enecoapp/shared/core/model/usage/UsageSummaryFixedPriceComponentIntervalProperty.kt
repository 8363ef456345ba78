/*
 * Exposes the nullable interval string of UsageSummaryFixedPriceComponentDatabaseModel as a
 * reusable mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageSummaryFixedPriceComponentIntervalProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * This method passes the string on without parsing or checking it, so any text or null reaches
     * the field; non-string values throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageSummaryFixedPriceComponentDatabaseModel).interval = value as kotlin.String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageSummaryFixedPriceComponentDatabaseModel).interval
    }

    companion object {
        @JvmField
        val INSTANCE = UsageSummaryFixedPriceComponentIntervalProperty(
            UsageSummaryFixedPriceComponentDatabaseModel::class.java,
            "interval",
            "getInterval()Ljava/lang/String;",
            0,
        )
    }
}
