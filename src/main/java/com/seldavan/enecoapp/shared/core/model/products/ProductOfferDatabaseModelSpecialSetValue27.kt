package com.seldavan.enecoapp.shared.core.model.products

import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import collections.ListHelpers
import io.realm.kotlin.internal.interop.i_2
import operators.ListOperators
import policy.UpdatePolicy
import types.RealmValue

/**
 * Fills the list field key of obj from value, starting at index 0, under updatePolicy. The cache
 * lets repeated objects be copied only once.
 */
class ProductOfferDatabaseModelSpecialSetValue27(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<ManagedObject, ManagedObject>) : Function1<RealmValue, Any?> {
    override operator fun invoke(realmValue: RealmValue): Any? {
        val wrapper = i_2.t(obj.pointer, key)
        // The list is prepared on its wrapper before the add, so the new elements are not mixed
        // with earlier contents.
        i_2.o(wrapper)
        // A null or non-ManagedObject value throws at the cast, and the result of addAllWithPolicy
        // is passed back.
        return ListHelpers.addAllWithPolicy(ListOperators.create(obj.realm, obj.classInfo, wrapper, false, false), 0, (value as RealmValue as ManagedObject).getPrimaryKeys(), updatePolicy, cache)
    }
}
