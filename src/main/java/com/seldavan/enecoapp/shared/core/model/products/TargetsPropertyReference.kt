/*
 * Wraps the targets list of ProductOfferDatabaseModel in a mutable property reference. One static
 * instance reads or replaces that list on a given offer.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class TargetsPropertyReference : MutablePropertyReference1Impl(
    ProductOfferDatabaseModel::class.java,
    "targets",
    "getTargets()Lio/realm/kotlin/types/RealmList;",
    0,
) {

    companion object {
        @JvmField
        val targetsProperty = TargetsPropertyReference()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductOfferDatabaseModel).targets
    }

    /**
     * The cast does not allow null, so a null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferDatabaseModel).targets = value as RealmList<String>
    }
}
