/*
 * Exposes the nullable Boolean isVariable on ProductRateDetailsDatabaseModel, whose getter keeps
 * the is-prefixed name, as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateDetailsVariableProperty :
    MutablePropertyReference1Impl(
        ProductRateDetailsDatabaseModel::class.java,
        "isVariable",
        "isVariable()Ljava/lang/Boolean;",
        0
    ) {
    /**
     * The cast to Boolean? keeps null as a third state apart from true and false, and a
     * non-Boolean value fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDetailsDatabaseModel).isVariable = value as Boolean?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDetailsDatabaseModel).isVariable
}
