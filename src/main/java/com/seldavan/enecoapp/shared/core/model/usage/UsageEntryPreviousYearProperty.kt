/*
 * Gives untyped read and write access to previousYear on UsageEntryDatabaseModel. This field holds
 * the same data model type as actual.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryPreviousYearProperty : MutablePropertyReference1Impl(UsageEntryDatabaseModel::class.java, "previousYear", "getPreviousYear()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryDataDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageEntryDatabaseModel
        // Null is allowed and clears previousYear.
        `value` as UsageEntryDataDatabaseModel?
        `receiver`.previousYear = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageEntryDatabaseModel
        return `receiver`.previousYear
    }
}
