/*
 * Writes the elements of the RealmAny list captured at construction into one list property of the
 * managed object in obj, starting at index 0.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import lists.ListInsertion
import io.realm.kotlin.types.BaseRealmObject
import operators.CollectionOperators
import io.realm.kotlin.UpdatePolicy

public class UsagesDatabaseModelSpecialSetValue11(
    internal val obj: RealmObjectReference<*>,
    internal val key: Long,
    internal val value: Any?,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
    public override fun invoke(realmValue: RealmAny): Any {
        // The list wrapper is built from the object pointer and key, then passed to RealmInterop.o before
        // insertion.
        val wrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(wrapper)
        // The list operator is built from obj's mediator and owner with both flags false. A null
        // or non-RealmAny value makes the cast throw before insertAll runs, and insertAll's result
        // is returned as is.
        return ListInsertion.insertAll(
            CollectionOperators.listOperator(obj.mediator, obj.owner, wrapper, false, false),
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache,
        )
    }
}
