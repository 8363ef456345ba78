package com.seldavan.enecoapp.shared.core.model.products

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import dictionaries.DictionaryHelpers
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import types.RealmValue

/**
 * Fills the dictionary field key of obj from the entries of value under updatePolicy. Objects
 * already handled earlier in the same operation are reused through the cache.
 */
class ProductOfferDatabaseModelSpecialSetValue24(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<ManagedObject, ManagedObject>) : Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        val wrapper = i_2.s(obj.pointer, key)
        // The dictionary is prepared on its wrapper before any entries are put, so the new entries
        // are not mixed with prior contents.
        i_2.f(wrapper)
        // A null or non-ManagedObject value fails at the cast before anything is written.
        DictionaryHelpers.putAllWithPolicy(a_2.P(obj.realm, obj.classInfo, wrapper, false, false), (value as RealmValue as ManagedObject).partition(), updatePolicy, cache)
    }
}
