/*
 * Reads and writes the budget of a UsageEntryDatabaseModel through Any-typed get and set. Callers
 * that hold only a property reference can reach the field this way.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UsageEntryBudgetProperty : MutablePropertyReference1Impl(UsageEntryDatabaseModel::class.java, "budget", "getBudget()Lcom/seldavan/enecoapp/shared/core/model/usage/UsageEntryBudgetDatabaseModel;", 0) {
    override fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as UsageEntryDatabaseModel
        // Null passes and clears budget; a value of another type throws.
        `value` as UsageEntryBudgetDatabaseModel?
        `receiver`.budget = `value`
    }

    override fun get(`receiver`: Any?): Any? {
        `receiver` as UsageEntryDatabaseModel
        return `receiver`.budget
    }
}
