/*
 * Fills a list property of a managed object from a value captured at construction. A native
 * wrapper is derived from the object's pointer and property key and given to a list operator.
 * Every element of the captured value is then inserted through that operator starting at index 0,
 * and the inserter's result is returned.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.RealmInterop
import listinsert.ListInserter
import listops.ListOperatorFactory
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy

/** Inserts the value's collection into the property's native collection, starting at index 0. */
class ProfileContactDatabaseModelSetValue23(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Any? {

    override fun invoke(realmValue: RealmAny): Any? {
        // One wrapper feeds both the next call and the operator factory, so both act on the same
        // native collection.
        val wrapper = RealmInterop.t(obj.pointer, key)
        RealmInterop.o(wrapper)
        // The casts throw if value is null or not a RealmAny, and asList fails when it holds no
        // list. In either case insertAll is never reached.
        return ListInserter.insertAll(
            ListOperatorFactory.createListOperator(obj.realm, obj.schemaInfo, wrapper, false, false),
            0,
            ((value as RealmAny) as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
