/*
 * Property reference object giving untyped read and write access to the _id string of a
 * DisabledBannerDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DatabaseIdProperty : MutablePropertyReference1Impl(DisabledBannerDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as DisabledBannerDatabaseModel)._id
    }

    /**
     * The cast is to a non-null String, so passing null throws instead of clearing the id.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as DisabledBannerDatabaseModel)._id = value as String
    }
}
