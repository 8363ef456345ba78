/*
 * Reusable reference that reads and writes dateFrom on a BreakdownsDatabaseModel passed as an
 * untyped receiver.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

class DateFromProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Any receiver that is not a BreakdownsDatabaseModel throws ClassCastException.
     */
    override fun get(thisRef: Any?): Any? {
        return (thisRef as BreakdownsDatabaseModel).dateFrom
    }

    /**
     * Null is stored; any value that is not a RealmInstant throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreakdownsDatabaseModel).dateFrom = value as RealmInstant?
    }

    companion object {
        @JvmField
        val instance = DateFromProperty(BreakdownsDatabaseModel::class.java, "dateFrom", "getDateFrom()Lio/realm/kotlin/types/RealmInstant;", 0)
    }
}
