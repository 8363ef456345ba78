package com.seldavan.enecoapp.shared.core.model.products

import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import collections.ListHelpers
import io.realm.kotlin.internal.interop.i_2
import operators.ListOperators
import policy.UpdatePolicy
import types.RealmValue

/**
 * Fills the list field key of obj from value, inserting at index 0 under updatePolicy. The cache
 * is shared so that objects already copied in this operation are reused.
 */
class ProductOfferDatabaseModelSpecialSetValue23(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<ManagedObject, ManagedObject>) : Function1<RealmValue, Any?> {
    override operator fun invoke(realmValue: RealmValue): Any? {
        val wrapper = i_2.t(obj.pointer, key)
        // The list is prepared on its wrapper before the new elements are added, so they are not
        // mixed with prior contents.
        i_2.o(wrapper)
        // A value that is not a ManagedObject fails with ClassCastException, and a null value
        // fails the same way. The result of addAllWithPolicy is returned to the caller.
        return ListHelpers.addAllWithPolicy(ListOperators.create(obj.realm, obj.classInfo, wrapper, false, false), 0, (value as RealmValue as ManagedObject).getPrimaryKeys(), updatePolicy, cache)
    }
}
