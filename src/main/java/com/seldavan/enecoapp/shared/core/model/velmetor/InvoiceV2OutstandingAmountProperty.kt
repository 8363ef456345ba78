/*
 * Exposes an InvoiceV2DatabaseModel's outstandingAmount as a mutable property reference whose get
 * and set read and write the field directly.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [InvoiceV2DatabaseModel.outstandingAmount]. */
class InvoiceV2OutstandingAmountProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Both casts are unchecked: a receiver of another type, or a non-null value that is not a
     * CurrencyAmountDatabaseModel, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InvoiceV2DatabaseModel).outstandingAmount = value as CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as InvoiceV2DatabaseModel).outstandingAmount
    }

    companion object {
        /**
         * Single shared instance; the signature names the JVM getter together with its return
         * type.
         */
        @JvmField
        val instance = InvoiceV2OutstandingAmountProperty(
            InvoiceV2DatabaseModel::class.java,
            "outstandingAmount",
            "getOutstandingAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
            0,
        )
    }
}
