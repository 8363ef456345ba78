/*
 * Exposes an InvoiceV2DatabaseModel's nullable paidOn string as a mutable property reference,
 * reading and writing the field through get and set.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [InvoiceV2DatabaseModel.paidOn]. */
class InvoiceV2PaidOnProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Null is accepted and clears the field; a non-String value or a receiver of another type
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InvoiceV2DatabaseModel).paidOn = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as InvoiceV2DatabaseModel).paidOn
    }

    companion object {
        @JvmField
        val instance = InvoiceV2PaidOnProperty(
            InvoiceV2DatabaseModel::class.java,
            "paidOn",
            "getPaidOn()Ljava/lang/String;",
            0,
        )
    }
}
