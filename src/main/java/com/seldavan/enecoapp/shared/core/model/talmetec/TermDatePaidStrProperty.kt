/*
 * Mutable property reference for the datePaidStr string of TermDatabaseModel. Get and set cast the
 * receiver, so any other receiver type throws ClassCastException.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermDatePaidStrProperty : MutablePropertyReference1Impl(TermDatabaseModel::class.java, "datePaidStr", "getDatePaidStr()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TermDatabaseModel).datePaidStr
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermDatabaseModel).datePaidStr = value as String?
    }
}
