/*
 * Gives the status string of a DongleAgreementDatabaseModel a shared mutable property reference,
 * reading and writing it by casting the untyped receiver.
 */
package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DongleAgreementStatusReference : MutablePropertyReference1Impl(
    DongleAgreementDatabaseModel::class.java,
    "status",
    "getStatus()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DongleAgreementDatabaseModel).status
    }

    /**
     * Passing null clears the status.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DongleAgreementDatabaseModel).status = value as String?
    }
}
