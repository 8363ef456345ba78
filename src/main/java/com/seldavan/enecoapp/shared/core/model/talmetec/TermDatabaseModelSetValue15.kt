package com.seldavan.enecoapp.shared.core.model.talmetec

import realmobject.RealmObjectReference
import realmobject.RealmValueImpl
import listops.ManagedLists
import converter.PublicConverter
import policy.UpdatePolicy
import model.RealmModel
import model.RealmValue
import io.realm.kotlin.internal.interop.i_2

class TermDatabaseModelSetValue15(
    private val obj: RealmObjectReference<TermDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<RealmModel, RealmModel>,
) : (RealmValue) -> Any? {
    override fun invoke(realmValue: RealmValue): Any? {
        val wrapper = i_2.t(obj.objectPointer, key)
        // The list stored in this column is prepared before the incoming values are added, so the
        // added elements start at index 0.
        i_2.o(wrapper)
        // Inserts every element at index 0 onward using updatePolicy and the shared cache, and
        // returns the result of that insert.
        return PublicConverter.addAllWithPolicy(
            ManagedLists.createList(obj.mediator, obj.owner, wrapper, false, false),
            0,
            (value as RealmValueImpl).asList(),
            updatePolicy,
            cache,
        )
    }
}
