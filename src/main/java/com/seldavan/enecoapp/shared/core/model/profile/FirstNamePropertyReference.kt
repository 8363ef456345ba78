/*
 * Wraps the nullable firstName of ProfilePersonDatabaseModel in a mutable property reference. A
 * shared static instance reads or writes that name on a given person.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FirstNamePropertyReference : MutablePropertyReference1Impl(
    ProfilePersonDatabaseModel::class.java,
    "firstName",
    "getFirstName()Ljava/lang/String;",
    0,
) {

    companion object {
        @JvmField
        val firstNameProperty = FirstNamePropertyReference()
    }

    /**
     * A receiver that is not a ProfilePersonDatabaseModel throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProfilePersonDatabaseModel).firstName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProfilePersonDatabaseModel).firstName = value as String?
    }
}
