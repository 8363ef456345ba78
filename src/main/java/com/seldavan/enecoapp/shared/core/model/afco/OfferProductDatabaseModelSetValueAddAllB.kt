/*
 * Builds a managed list over one property of the referenced model and hands it, with the captured
 * value's list contents, the update policy and cache, to AppUtils.addAllWithPolicy, returning that
 * result.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import collections.ListOperations
import io.realm.kotlin.internal.interop.RealmInterop
import app.util2.AppUtils
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy

class OfferProductDatabaseModelSetValueAddAllB(
    private val obj: RealmObjectReference<OfferProductDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val wrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(wrapper)
        val reference = obj
        val list = ListOperations.managedList(reference.mediator, reference.owner, wrapper, false, false)

        // Throws ClassCastException before anything is added if the captured value is not a
        // RealmAny.
        return AppUtils.addAllWithPolicy(
            list,
            0,
            (value as RealmAny as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
