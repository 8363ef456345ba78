package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import listops.ListOperations
import operators.RealmListOperator
import io.realm.kotlin.UpdatePolicy

/**
 * Fills the list field identified by key from the items of value, appending from index 0 under the
 * given update policy.
 */
class ObjectCopier3(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Any {
    public override fun invoke(realmValue: RealmAny): Any {
        // The list pointer is handed to RealmInterop.o before use; obj must still be valid here.
        val p: LongPointerWrapper = (RealmInterop.t(obj.objectPointer, key)).also { it: LongPointerWrapper -> RealmInterop.o(it) }
        // Returns whatever addAllWithPolicy returns; the realmValue argument is ignored and value
        // is cast to RealmAny, throwing if it is not one.
        return (ListOperations.addAllWithPolicy(
            RealmListOperator.createListOperator(obj.mediator, obj.ownerRealmReference, p, false, false),
            0, (value as RealmAny).items(),
            updatePolicy, cache,))
    }
}
