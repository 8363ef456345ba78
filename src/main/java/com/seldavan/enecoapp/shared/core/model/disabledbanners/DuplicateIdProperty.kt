/*
 * Property reference object giving untyped read and write access to _id, with the same get and set
 * as DatabaseIdProperty.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DuplicateIdProperty : MutablePropertyReference1Impl(DisabledBannerDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as DisabledBannerDatabaseModel)._id
    }

    /**
     * A null value fails the cast to non-null String and throws.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as DisabledBannerDatabaseModel)._id = value as String
    }
}
