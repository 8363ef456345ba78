@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.velmetor

import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

/**
 * Stores an already converted native value straight into the field at key, with no copy or
 * ownership checks.
 */
class VelmeTorSetValue5
: (w_2) -> Unit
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

    final override fun invoke(realmValue: w_2)
    {
        val objectPointer = this.obj.pointer.ptr
        // static read ahead of the native call
        D_2.a
        // The final false is passed as is to realm_set_value for this plain field write.
        realmcJNI.realm_set_value(objectPointer, this.key, realmValue.a.a, realmValue.a, false)
    }
}
