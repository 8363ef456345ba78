package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for type, a non-nullable String.
 */
public object UsageSummaryVariablePriceComponentTypeProperty : MutablePropertyReference1Impl(UsageSummaryVariablePriceComponentDatabaseModel::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageSummaryVariablePriceComponentDatabaseModel
        // Non-null cast: null throws rather than being stored.
        `value` as String
        `receiver`.type = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageSummaryVariablePriceComponentDatabaseModel
        return `receiver`.type
    }
}
