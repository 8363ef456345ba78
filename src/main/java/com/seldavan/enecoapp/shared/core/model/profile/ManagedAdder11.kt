package com.seldavan.enecoapp.shared.core.model.profile

import collectionops.ListInsertions
import io.realm.kotlin.internal.interop.i_2
import listops.ListOperators
import policy.UpdateMode
import realminternal.ObjectReference
import realminternal.StoredAnyImpl
import realmtypes.StoredAny

class ManagedAdder11(
    private val obj: ObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdateMode,
    private val cache: Map<*, *>,
) : (StoredAny) -> Any? {
    /**
     * Fills the list property at the given key. The list at that key is fetched and passed to
     * i_2.o before insertAll adds the items at index 0. The realmValue argument is ignored, and
     * the captured value must be a StoredAnyImpl.
     */
    override operator fun invoke(realmValue: StoredAny): Any? {
        val listPointer = i_2.t(obj.objectPointer, key)
        i_2.o(listPointer)
        return ListInsertions.insertAll(
            ListOperators.createListOperator(obj.mediator, obj.owner, listPointer, false, false),
            0,
            (value as StoredAnyImpl).asList(),
            updatePolicy,
            cache
        )
    }
}
