/*
 * Gives reflective get and set access to the String _id property of VelmeTorDatabaseModel, casting
 * the receiver on each call.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(VelmeTorDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as VelmeTorDatabaseModel)._id
    }
    /**
     * A null or non-String value fails at the cast, leaving _id unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as VelmeTorDatabaseModel)._id = value as String
    }
}
