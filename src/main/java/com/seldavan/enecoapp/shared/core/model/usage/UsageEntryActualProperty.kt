/*
 * Exposes the actual field of UsageEntryDatabaseModel as an untyped mutable property reference.
 * The descriptor string gives the JVM getter and its return type.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryActualProperty : MutablePropertyReference1Impl(UsageEntryDatabaseModel::class.java, "actual", "getActual()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryDataDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        // Throws if the receiver is null or is not an entry model.
        `receiver` as UsageEntryDatabaseModel
        `value` as UsageEntryDataDatabaseModel?
        `receiver`.actual = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageEntryDatabaseModel
        return `receiver`.actual
    }
}
