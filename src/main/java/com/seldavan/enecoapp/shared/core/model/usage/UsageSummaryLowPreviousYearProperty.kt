/*
 * Reads and writes lowPreviousYear on UsageSummaryProductDatabaseModel through a mutable property
 * reference. Unlike the neighbouring cost fields, this field holds a decimal amount rather than a
 * currency amount.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageSummaryLowPreviousYearProperty : MutablePropertyReference1Impl(UsageSummaryProductDatabaseModel::class.java, "lowPreviousYear", "getLowPreviousYear()Lcom/seldavan/enecoapp/shared/core/model/shared/DecimalAmountDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageSummaryProductDatabaseModel
        // Only a DecimalAmountDatabaseModel or null passes; other types throw.
        `value` as DecimalAmountDatabaseModel?
        `receiver`.lowPreviousYear = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageSummaryProductDatabaseModel
        return `receiver`.lowPreviousYear
    }
}
