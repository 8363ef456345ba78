package com.seldavan.enecoapp.shared.core.model.profile

import collectionops.ListInsertions
import io.realm.kotlin.internal.interop.RealmInterop
import listops.ListOperators
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny

class ManagedAdder19(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>,
) : (RealmAny) -> Any? {
    /**
     * Fills the list property at the given key. The list at that key is fetched and passed to
     * RealmInterop.o before insertAll adds the items at index 0. The realmValue argument is ignored, and
     * the captured value must be a RealmAny.
     */
    override operator fun invoke(realmValue: RealmAny): Any? {
        val listPointer = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(listPointer)
        return ListInsertions.insertAll(
            ListOperators.createListOperator(obj.mediator, obj.owner, listPointer, false, false),
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
