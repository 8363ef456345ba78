package com.seldavan.enecoapp.shared.core.model.talmetec

import realmobject.RealmObjectReference
import realmobject.RealmValueImpl
import dictops.ManagedDictionaries
import policy.UpdatePolicy
import model.RealmModel
import model.RealmValue
import io.realm.kotlin.internal.interop.i_2

class TermDatabaseModelSetValue12(
    private val obj: RealmObjectReference<TermDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<RealmModel, RealmModel>,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val wrapper = i_2.s(obj.objectPointer, key)
        // The dictionary in this column is prepared before the new entries are written, so only
        // the incoming keys are kept after the insert.
        i_2.f(wrapper)
        // Entries are inserted or updated by key under updatePolicy; the shared cache stops the
        // same object being copied twice.
        ManagedDictionaries.insertOrUpdate(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, wrapper, false, false),
            (value as RealmValueImpl).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
