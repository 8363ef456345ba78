/*
 * Mutable property reference for the nullable Int id of TermDatabaseModel. Get returns it boxed as
 * Any, and set casts the value to Int?.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermIdProperty : MutablePropertyReference1Impl(TermDatabaseModel::class.java, "id", "getId()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TermDatabaseModel).id
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermDatabaseModel).id = value as Int?
    }
}
