/*
 * Wraps startDateAsString of DongleAgreementDatabaseModel in a singleton mutable property
 * reference whose get and set cast their untyped arguments to that model.
 */
package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DongleAgreementStartDateReference : MutablePropertyReference1Impl(
    DongleAgreementDatabaseModel::class.java,
    "startDateAsString",
    "getStartDateAsString()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DongleAgreementDatabaseModel).startDateAsString
    }

    /**
     * Null is stored as given, while a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DongleAgreementDatabaseModel).startDateAsString = value as String?
    }
}
