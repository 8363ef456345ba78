package com.seldavan.enecoapp.shared.core.model.afco

import collections.ListOperations
import io.realm.kotlin.internal.interop.i_2
import app.util2.AppUtils
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import policy.UpdatePolicy
import types.RealmValue

/**
 * Fills a list property from the captured value; the argument passed to invoke is ignored.
 */
class OfferProductDatabaseModelSetValueAddAllB(
    private val obj: RealmObjectReference<OfferProductDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Any? {
    override fun invoke(realmValue: RealmValue): Any? {
        val wrapper = i_2.t(obj.objectPointer, key)
        i_2.o(wrapper)
        val reference = obj
        val list = ListOperations.managedList(reference.mediator, reference.owner, wrapper, false, false)

        // Inserts from index 0, so the new items come before any the list already holds.
        return AppUtils.addAllWithPolicy(
            list,
            0,
            (value as RealmValue as ManagedObject).asList(),
            updatePolicy,
            cache
        )
    }
}
