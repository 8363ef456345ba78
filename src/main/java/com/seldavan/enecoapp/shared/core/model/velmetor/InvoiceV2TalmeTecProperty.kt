package com.seldavan.enecoapp.shared.core.model.velmetor

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [InvoiceV2DatabaseModel.isInTalmeTec]. */
class InvoiceV2TalmeTecProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Receiver must be an InvoiceV2DatabaseModel; the value may be null, and a non-Boolean value
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InvoiceV2DatabaseModel).isInTalmeTec = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as InvoiceV2DatabaseModel).isInTalmeTec
    }

    companion object {
        /**
         * The getter keeps its "is" name on the JVM, so the signature uses isInTalmeTec
         * rather than a get prefix.
         */
        @JvmField
        val instance = InvoiceV2TalmeTecProperty(
            InvoiceV2DatabaseModel::class.java,
            "isInTalmeTec",
            "isInTalmeTec()Ljava/lang/Boolean;",
            0,
        )
    }
}
