/*
 * Reflective read and write handle on the toDate String of a
 * TormeVikSavingsRewardsAggregateSessionDatabaseModel, built the same way as the fromDate handle.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SavingsRewardsAggregateSessionToDateProperty : MutablePropertyReference1Impl(
    TormeVikSavingsRewardsAggregateSessionDatabaseModel::class.java,
    "toDate",
    "getToDate()Ljava/lang/String;",
    0,
) {
    /**
     * A receiver of another type or a null value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikSavingsRewardsAggregateSessionDatabaseModel).toDate = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikSavingsRewardsAggregateSessionDatabaseModel).toDate
    }
}
