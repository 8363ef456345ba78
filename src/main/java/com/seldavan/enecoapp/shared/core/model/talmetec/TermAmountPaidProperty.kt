/*
 * Gives get and set access to the amountPaid field of a TermDatabaseModel through a mutable
 * property reference, which is identified by the property name and its JVM getter signature.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermAmountPaidProperty : MutablePropertyReference1Impl(TermDatabaseModel::class.java, "amountPaid", "getAmountPaid()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TermDatabaseModel).amountPaid
    /**
     * A null value clears the field. Any value that is not a CurrencyAmountDatabaseModel throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermDatabaseModel).amountPaid = value as CurrencyAmountDatabaseModel?
    }
}
