/*
 * Exposes the nullable errorLabel string of UsageEntryDataProductDatabaseModel as a mutable
 * property reference usable with untyped receivers.
 */
package com.seldavan.enecoapp.shared.core.model.usage

class UsageEntryProductErrorLabelProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UsageEntryDataProductDatabaseModel).errorLabel = value as kotlin.String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as UsageEntryDataProductDatabaseModel).errorLabel
    }

    companion object {
        /**
         * The descriptor string names the getter and its java.lang.String return type, matching
         * the field this reference reads.
         */
        @JvmField
        val INSTANCE = UsageEntryProductErrorLabelProperty(
            UsageEntryDataProductDatabaseModel::class.java,
            "errorLabel",
            "getErrorLabel()Ljava/lang/String;",
            0,
        )
    }
}
