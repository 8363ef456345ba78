/*
 * Singleton mutable property reference that reads and writes the _id field of any
 * DongleAgreementDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DongleAgreementIdReference : MutablePropertyReference1Impl(
    DongleAgreementDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a DongleAgreementDatabaseModel throws ClassCastException here.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DongleAgreementDatabaseModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DongleAgreementDatabaseModel)._id = value as String?
    }
}
