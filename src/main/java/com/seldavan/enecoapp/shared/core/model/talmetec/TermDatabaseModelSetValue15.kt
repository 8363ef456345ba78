/*
 * Replaces the contents of list property key of obj using the list held in the captured value.
 * RealmInterop.t yields a wrapper for the property and RealmInterop.o receives it.
 * ManagedLists.createList builds the list, and PublicConverter.addAllWithPolicy inserts from index
 * 0 with the result returned.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import listops.ManagedLists
import io.realm.kotlin.internal.PublicConverter
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.RealmInterop

class TermDatabaseModelSetValue15(
    private val obj: RealmObjectReference<TermDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val wrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(wrapper)
        // The cast fails on a null or non-RealmAny value, and asList fails when the value holds no
        // list.
        return PublicConverter.addAllWithPolicy(
            ManagedLists.createList(obj.mediator, obj.owner, wrapper, false, false),
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache,
        )
    }
}
