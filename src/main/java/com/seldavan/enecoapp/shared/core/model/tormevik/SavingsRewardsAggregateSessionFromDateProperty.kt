/*
 * Reflective read and write handle on the fromDate String of a
 * TormeVikSavingsRewardsAggregateSessionDatabaseModel, built from the owner class, the property
 * name and the getter descriptor.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SavingsRewardsAggregateSessionFromDateProperty : MutablePropertyReference1Impl(
    TormeVikSavingsRewardsAggregateSessionDatabaseModel::class.java,
    "fromDate",
    "getFromDate()Ljava/lang/String;",
    0,
) {
    /**
     * Casts to non-null String, so a null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikSavingsRewardsAggregateSessionDatabaseModel).fromDate = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikSavingsRewardsAggregateSessionDatabaseModel).fromDate
    }
}
