/*
 * Reads and writes the same _id on a TormeVikSavingsRewardsResponseDatabaseModel as
 * SavingsRewardsResponseIdProperty, with identical get and set.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SavingsRewardsResponseIdCopyProperty :
    MutablePropertyReference1Impl(
        TormeVikSavingsRewardsResponseDatabaseModel::class.java,
        "_id",
        "get_id()Ljava/lang/String;",
        0
    ) {
    /**
     * The cast is to non-null String, so null throws instead of clearing _id.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikSavingsRewardsResponseDatabaseModel)._id = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikSavingsRewardsResponseDatabaseModel)._id
    }
}
