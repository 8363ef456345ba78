/*
 * Mutable property reference for dueDateStr on TermDatabaseModel. Set accepts null or a String,
 * and any other value or receiver type throws ClassCastException.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermDueDateStrProperty : MutablePropertyReference1Impl(TermDatabaseModel::class.java, "dueDateStr", "getDueDateStr()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TermDatabaseModel).dueDateStr
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermDatabaseModel).dueDateStr = value as String?
    }
}
