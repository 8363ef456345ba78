/*
 * Singleton property reference giving untyped get and set access to productRateInvoiceDescription
 * on an AdvancePaymentPartDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentPartDatabaseModel.productRateInvoiceDescription
object AdvancePaymentPartProductRateInvoiceDescriptionProperty : MutablePropertyReference1Impl(
    AdvancePaymentPartDatabaseModel::class.java,
    "productRateInvoiceDescription",
    "getProductRateInvoiceDescription()Ljava/lang/String;",
    0
) {
    /**
     * Casts the receiver, then returns the current value, which may be null; a receiver of another
     * type fails.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentPartDatabaseModel).productRateInvoiceDescription
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentPartDatabaseModel).productRateInvoiceDescription = value as String?
    }
}
