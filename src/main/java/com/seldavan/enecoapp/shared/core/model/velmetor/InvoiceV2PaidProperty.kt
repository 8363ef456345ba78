/*
 * Exposes an InvoiceV2DatabaseModel's nullable isPaid flag as a mutable property reference with
 * direct get and set access.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [InvoiceV2DatabaseModel.isPaid]. */
class InvoiceV2PaidProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Casting to Boolean? lets null clear the flag; a value of any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InvoiceV2DatabaseModel).isPaid = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as InvoiceV2DatabaseModel).isPaid
    }

    companion object {
        @JvmField
        val instance = InvoiceV2PaidProperty(
            InvoiceV2DatabaseModel::class.java,
            "isPaid",
            "isPaid()Ljava/lang/Boolean;",
            0,
        )
    }
}
