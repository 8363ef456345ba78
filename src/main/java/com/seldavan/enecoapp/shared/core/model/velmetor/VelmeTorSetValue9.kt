/*
 * Passes a RealmValue straight to realm_set_value for one field of a Realm object, identified by
 * the stored key. No cache, update policy or validity check appears here, so the caller supplies a
 * value of the right type. The object's pointer is read at each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class VelmeTorSetValue9
: (RealmValue) -> Unit
{
    private final val key: Long

    private final val obj: RealmObjectReference<VelmeTorDatabaseModel>

    constructor(obj: RealmObjectReference<VelmeTorDatabaseModel>,
        key: Long
        )
    {
        this.obj = obj
        this.key = key
    }

    // The same object and key are reused on every call, so repeated calls overwrite the same
    // field.
    final override fun invoke(realmValue: RealmValue)
    {
        val objectPointer = this.obj.pointer.ptr
        // static read ahead of the native call
        D_2.a
        realmcJNI.realm_set_value(objectPointer, this.key, realmValue.a.a, realmValue.a, false)
    }
}
