/*
 * Gives reflective get and set access to the Long creationDate property of VelmeTorDatabaseModel,
 * casting the receiver on each call.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CreationDateProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(VelmeTorDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as VelmeTorDatabaseModel).creationDate
    }
    /**
     * Any Number is narrowed with toLong, so 2.9 stores 2; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as VelmeTorDatabaseModel).creationDate = (value as Number).toLong()
    }
}
