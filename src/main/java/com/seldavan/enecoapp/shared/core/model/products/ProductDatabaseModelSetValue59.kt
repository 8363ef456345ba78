/*
 * Fills a list property of a managed Realm object. invoke reads the native list at key, wraps it
 * with createManagedList using the target's mediator and classInfo, and adds the elements to it.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.internal.interop.RealmInterop
import lists.createManagedList
import operators.addAllWithPolicy
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny

class ProductDatabaseModelSetValue59(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<*, *>) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer = RealmInterop.realm_get_value(obj.nativeRealm, key)
        RealmInterop.realm_value_is_null(nativePointer)
        // The elements come from the constructor's value, not the realmValue argument, and are
        // inserted starting at index 0.
        return createManagedList(obj.mediator, obj.classInfo, nativePointer, false, false)
            .addAllWithPolicy(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
