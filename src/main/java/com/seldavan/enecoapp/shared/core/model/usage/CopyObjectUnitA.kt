package com.seldavan.enecoapp.shared.core.model.usage

import android.support.v4.media.session.a_2
import bridge.RealmObjectInternal
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import sets.SetInserter
import types.RealmValue

/**
 * Writes into the set stored at property key of obj. The incoming realmValue is not read; the
 * elements come from the captured value, cast to RealmObjectInternal.
 */
class CopyObjectUnitA(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: Map<*, *>): (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val internalOtherObjectPtr: LongPointerWrapper = i_2.s(obj.objectPointer, key)
        i_2.f(internalOtherObjectPtr)
        val internalOtherObject = a_2.P(obj.mediator, obj.owner, internalOtherObjectPtr, false, false)
        // Fails with ClassCastException if value is not a RealmObjectInternal.
        SetInserter.insert(internalOtherObject, (value as RealmValue as RealmObjectInternal).`$realm$ObjectReference`, updatePolicy, cache)
    }
}
