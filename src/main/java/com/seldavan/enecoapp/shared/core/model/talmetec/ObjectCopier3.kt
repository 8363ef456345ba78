package com.seldavan.enecoapp.shared.core.model.talmetec

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import listops.ListOperations
import model.RealmValue
import operators.RealmListOperator
import policy.UpdatePolicy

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
) : (RealmValue) -> Any {
    public override fun invoke(realmValue: RealmValue): Any {
        // The list pointer is handed to i_2.o before use; obj must still be valid here.
        val p: LongPointerWrapper = (i_2.t(obj.objectPointer, key)).also { it: LongPointerWrapper -> i_2.o(it) }
        // Returns whatever addAllWithPolicy returns; the realmValue argument is ignored and value
        // is cast to ManagedObject, throwing if it is not one.
        return (ListOperations.addAllWithPolicy(
            RealmListOperator.createListOperator(obj.mediator, obj.ownerRealmReference, p, false, false),
            0, (value as ManagedObject).items(),
            updatePolicy, cache,))
    }
}
