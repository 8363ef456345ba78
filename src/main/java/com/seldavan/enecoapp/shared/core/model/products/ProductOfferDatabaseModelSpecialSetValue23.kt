package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import collections.ListHelpers
import io.realm.kotlin.internal.interop.RealmInterop
import operators.ListOperators
import io.realm.kotlin.UpdatePolicy

/**
 * Fills the list field key of obj from value, inserting at index 0 under updatePolicy. The cache
 * is shared so that objects already copied in this operation are reused.
 */
class ProductOfferDatabaseModelSpecialSetValue23(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmAny, RealmAny>) : Function1<RealmAny, Any?> {
    override operator fun invoke(realmValue: RealmAny): Any? {
        val wrapper = RealmInterop.t(obj.pointer, key)
        // The list is prepared on its wrapper before the new elements are added, so they are not
        // mixed with prior contents.
        RealmInterop.o(wrapper)
        // A value that is not a RealmAny fails with ClassCastException, and a null value
        // fails the same way. The result of addAllWithPolicy is returned to the caller.
        return ListHelpers.addAllWithPolicy(ListOperators.create(obj.realm, obj.classInfo, wrapper, false, false), 0, (value as RealmAny as RealmAny).getPrimaryKeys(), updatePolicy, cache)
    }
}
