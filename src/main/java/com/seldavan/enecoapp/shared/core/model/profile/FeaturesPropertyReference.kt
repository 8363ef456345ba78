/*
 * Wraps the features list of ProfileAccountDatabaseModel in a mutable property reference. One
 * static instance reads or replaces that list on an account.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class FeaturesPropertyReference : MutablePropertyReference1Impl(
    ProfileAccountDatabaseModel::class.java,
    "features",
    "getFeatures()Lio/realm/kotlin/types/RealmList;",
    0,
) {

    companion object {
        @JvmField
        val featuresProperty = FeaturesPropertyReference()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProfileAccountDatabaseModel).features
    }

    /**
     * A null value fails the non-null cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProfileAccountDatabaseModel).features = value as RealmList<String>
    }
}
