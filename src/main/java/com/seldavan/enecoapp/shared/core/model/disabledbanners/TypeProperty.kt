/*
 * Property reference object giving untyped read and write access to the nullable type string of a
 * DisabledBannerDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TypeProperty : MutablePropertyReference1Impl(DisabledBannerDatabaseModel::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as DisabledBannerDatabaseModel).type
    }

    /**
     * The cast to String? lets null clear the type, while a value that is not a String throws
     * ClassCastException.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as DisabledBannerDatabaseModel).type = value as String?
    }
}
