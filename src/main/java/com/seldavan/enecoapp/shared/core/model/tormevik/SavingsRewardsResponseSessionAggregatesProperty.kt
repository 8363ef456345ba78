/*
 * Lets generic code read and replace the sessionAggregates list of a
 * TormeVikSavingsRewardsResponseDatabaseModel through a mutable property reference with untyped
 * receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SavingsRewardsResponseSessionAggregatesProperty :
    MutablePropertyReference1Impl(
        TormeVikSavingsRewardsResponseDatabaseModel::class.java,
        "sessionAggregates",
        "getSessionAggregates()Lio/realm/kotlin/types/RealmList;",
        0
    ) {
    /**
     * Generic types are erased at runtime, so this cast checks only that value is a RealmList, not
     * that its elements are TormeVikSavingsRewardsAggregateSessionDatabaseModel; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikSavingsRewardsResponseDatabaseModel).sessionAggregates =
            value as RealmList<TormeVikSavingsRewardsAggregateSessionDatabaseModel>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikSavingsRewardsResponseDatabaseModel).sessionAggregates
    }
}
