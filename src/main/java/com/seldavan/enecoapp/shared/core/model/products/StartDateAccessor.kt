/*
 * Reads and writes the nullable RealmInstant startDate of ProductStatusContractDatabaseModel
 * through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

class StartDateAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Stores a RealmInstant or null as given; nothing here checks it against endDate.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductStatusContractDatabaseModel).startDate = value as RealmInstant?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductStatusContractDatabaseModel).startDate
    }

    companion object {
        @JvmField
        val INSTANCE = StartDateAccessor(ProductStatusContractDatabaseModel::class.java, "startDate",
            "getStartDate()Lio/realm/kotlin/types/RealmInstant;", 0)
    }
}
