/*
 * Gives Any-typed access to low, a nullable decimal amount on UsageSummaryProductDatabaseModel. It
 * sits alongside lowPreviousYear, which has the same type.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageSummaryLowProperty : MutablePropertyReference1Impl(UsageSummaryProductDatabaseModel::class.java, "low", "getLow()Lcom/seldavan/enecoapp/shared/core/model/shared/DecimalAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageSummaryProductDatabaseModel
        // Null clears low; values of other types throw.
        `value` as DecimalAmountDatabaseModel?
        `receiver`.low = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageSummaryProductDatabaseModel
        return `receiver`.low
    }
}
