/*
 * Reads and writes the nullable RealmInstant endDate of ProductStatusContractDatabaseModel through
 * a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

class EndDateAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
        /**
         * Expects a Realm RealmInstant or null; a java.time value or a Long timestamp is not
         * converted and fails the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as ProductStatusContractDatabaseModel).endDate = value as RealmInstant?
        }

        override fun get(receiver: Any?): Any? {
            return (receiver as ProductStatusContractDatabaseModel).endDate
        }

        companion object {
            /**
             * Shared instance; StartDateAccessor covers the other date on the same contract model.
             */
            @JvmField
            val INSTANCE = EndDateAccessor(ProductStatusContractDatabaseModel::class.java, "endDate",
                "getEndDate()Lio/realm/kotlin/types/RealmInstant;", 0)
        }
}
