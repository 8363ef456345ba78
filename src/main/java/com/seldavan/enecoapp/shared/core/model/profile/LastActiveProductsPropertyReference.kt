/*
 * Wraps the lastActiveProducts list of ProfileAccountDatabaseModel in a mutable property
 * reference. Its single static instance reads or replaces that list on the account passed in.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class LastActiveProductsPropertyReference : MutablePropertyReference1Impl(
    ProfileAccountDatabaseModel::class.java,
    "lastActiveProducts",
    "getLastActiveProducts()Lio/realm/kotlin/types/RealmList;",
    0,
) {

    companion object {
        @JvmField
        val lastActiveProductsProperty = LastActiveProductsPropertyReference()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProfileAccountDatabaseModel).lastActiveProducts
    }

    /**
     * The list cast does not allow null, so passing null throws; because of type erasure, the
     * element type is not checked at runtime.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProfileAccountDatabaseModel).lastActiveProducts = value as RealmList<String>
    }
}
