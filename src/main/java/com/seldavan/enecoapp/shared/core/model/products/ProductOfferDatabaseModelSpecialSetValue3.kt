package com.seldavan.enecoapp.shared.core.model.products

import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import collections.ListHelpers
import io.realm.kotlin.internal.interop.i_2
import operators.ListOperators
import policy.UpdatePolicy
import types.RealmValue

/**
 * Fills the list field key of obj from value, inserting from index 0 under updatePolicy. Objects
 * seen earlier in the same import are reused through the cache.
 */
class ProductOfferDatabaseModelSpecialSetValue3(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<ManagedObject, ManagedObject>) : Function1<RealmValue, Any?> {
    override operator fun invoke(realmValue: RealmValue): Any? {
        val wrapper = i_2.t(obj.pointer, key)
        // The list is prepared on its wrapper before adding, so the new elements are not mixed
        // with previous contents.
        i_2.o(wrapper)
        // A null or non-ManagedObject value fails at the cast, and the result of addAllWithPolicy
        // is returned.
        return ListHelpers.addAllWithPolicy(ListOperators.create(obj.realm, obj.classInfo, wrapper, false, false), 0, (value as RealmValue as ManagedObject).getPrimaryKeys(), updatePolicy, cache)
    }
}
