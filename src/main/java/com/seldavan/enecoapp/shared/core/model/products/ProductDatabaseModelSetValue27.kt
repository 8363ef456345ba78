package com.seldavan.enecoapp.shared.core.model.products

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import realm.RealmValue
import result.ResultKt
import app.util2.AppUtils

/**
 * Fills the list column key from the list held in value; the incoming realmValue is not read.
 */
class ProductDatabaseModelSetValue27(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Any? {

    override fun invoke(realmValue: RealmValue): Any? {
        // The native list handle must exist before the managed list wrapper can be built on it.
        val advancedLongPointer: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(advancedLongPointer)
        // Inserts from index 0, applying updatePolicy and the shared cache to each element.
        return AppUtils.addAllWithPolicy(ResultKt.createManagedList(obj.mediator, obj.classInfo, advancedLongPointer, false, false), 0, ((value as RealmValue) as ManagedObject).asList(), updatePolicy, cache)
    }
}
