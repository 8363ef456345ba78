/*
 * Wraps the nullable Boolean invoicesByEmail of PreferencesDatabaseModel in a mutable property
 * reference so it can be read and set generically.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class InvoicesByEmailAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel).invoicesByEmail = value as Boolean?
    }

    /**
     * Returns the field boxed as Any?, which is null when the model holds null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel).invoicesByEmail
    }

    companion object {
        @JvmField
        val INSTANCE = InvoicesByEmailAccessor(PreferencesDatabaseModel::class.java, "invoicesByEmail",
            "getInvoicesByEmail()Ljava/lang/Boolean;", 0)
    }
}
