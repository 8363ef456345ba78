package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for type, a nullable String.
 */
public object UsageSummaryVariablePriceComponentTypeProperty : MutablePropertyReference1Impl(UsageSummaryVariablePriceComponentDatabaseModel::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageSummaryVariablePriceComponentDatabaseModel
        // Null is stored, clearing the type; other types throw.
        `value` as String?
        `receiver`.type = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageSummaryVariablePriceComponentDatabaseModel
        return `receiver`.type
    }
}
