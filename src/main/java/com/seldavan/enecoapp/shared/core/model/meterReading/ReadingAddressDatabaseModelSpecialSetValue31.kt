/*
 * Inserts the elements of the captured value's RealmAny list at index 0 of the list at field key
 * of a managed ReadingAddressDatabaseModel, with the captured update policy and cache; the
 * argument of invoke is ignored. The handle from RealmInterop.t is passed to RealmInterop.o before
 * ListOperatorFactory wraps it with obj's mediator and owner. Both native calls run before value
 * is cast.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import listops.ListOperations
import operators.ListOperatorFactory
import io.realm.kotlin.UpdatePolicy

class ReadingAddressDatabaseModelSpecialSetValue31(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val valuePointer: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(valuePointer)
        // Requires a RealmAny list; the result of insertAll is returned unchanged.
        return ListOperations.insertAll(
            ListOperatorFactory.create(obj.mediator, obj.owner, valuePointer, false, false),
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
