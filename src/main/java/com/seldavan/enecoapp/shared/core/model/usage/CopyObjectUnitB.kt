/*
 * Passes value's object reference, with updatePolicy and cache, to SetInserter.insert. The target
 * comes from obj: a native pointer read at key from obj's object pointer is given, with obj's
 * mediator and owner, to a_2.P, and its result is the target.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import sets.SetInserter
import io.realm.kotlin.types.RealmAny

class CopyObjectUnitB(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: Map<*, *>): (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val internalOtherObjectPtr: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(internalOtherObjectPtr)
        val internalOtherObject = a_2.P(obj.mediator, obj.owner, internalOtherObjectPtr, false, false)
        // A ClassCastException is thrown unless value is both a RealmAny and a
        // RealmObjectInternal.
        SetInserter.insert(internalOtherObject, (value as RealmAny as RealmObjectInternal).`$realm$ObjectReference`, updatePolicy, cache)
    }
}
