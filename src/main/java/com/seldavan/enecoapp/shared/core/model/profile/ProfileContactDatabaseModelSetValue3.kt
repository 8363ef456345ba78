package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.i_2
import listinsert.ListInserter
import listops.ListOperatorFactory
import realmbinding.RealmObjectProxy
import realmbinding.RealmObjectReference
import realmmodel.RealmValue
import realmpolicy.UpdatePolicy

/** Inserts the value's collection into the property's native collection, starting at index 0. */
class ProfileContactDatabaseModelSetValue3(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Any? {

    override fun invoke(realmValue: RealmValue): Any? {
        val wrapper = i_2.t(obj.pointer, key)
        // Runs on the wrapper before the operator is built, so insertion targets the collection as
        // this call prepares it.
        i_2.o(wrapper)
        // Items are inserted from index 0 into the collection fetched for this key; the realmValue
        // argument is ignored and the captured value is used instead.
        return ListInserter.insertAll(
            ListOperatorFactory.createListOperator(obj.realm, obj.schemaInfo, wrapper, false, false),
            0,
            ((value as RealmValue) as RealmObjectProxy).asList(),
            updatePolicy,
            cache
        )
    }
}
