/*
 * Adds the elements of the value given at construction to a list property of a managed
 * ProductOfferDatabaseModel: a handle from two interop calls on the object's pointer and key is
 * wrapped by ListOperators.create and filled by ListHelpers.addAllWithPolicy.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import collections.ListHelpers
import io.realm.kotlin.internal.interop.RealmInterop
import operators.ListOperators
import io.realm.kotlin.UpdatePolicy

class ProductOfferDatabaseModelSpecialSetValue27(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmAny, RealmAny>) : Function1<RealmAny, Any?> {
    /**
     * Elements are inserted starting at index 0, with the stored update policy and cache forwarded
     * unchanged.
     */
    override operator fun invoke(realmValue: RealmAny): Any? {
        val wrapper = RealmInterop.t(obj.pointer, key)
        RealmInterop.o(wrapper)
        // A null or non-RealmAny value throws at the cast, and the result of addAllWithPolicy
        // is passed back.
        return ListHelpers.addAllWithPolicy(ListOperators.create(obj.realm, obj.classInfo, wrapper, false, false), 0, (value as RealmAny as RealmAny).getPrimaryKeys(), updatePolicy, cache)
    }
}
