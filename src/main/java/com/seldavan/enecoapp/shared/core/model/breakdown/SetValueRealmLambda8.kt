/*
 * Adds every element of the set held in the captured value to the set at key on obj. A set
 * operator is built from the pointer obtained for obj and key, and addAllToSet does the insertion
 * with the given update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import sets.SetOperations

class SetValueRealmLambda8(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
    ) : (RealmAny) -> Unit {

    /**
     * As in the list variant, the elements come from the constructor's value, and nothing is
     * returned.
     */
    override fun invoke(realmValue: RealmAny) {
        setValue(
            obj,
            key,
            value,
            updatePolicy,
            cache
        )
    }

    private fun setValue(
        obj: RealmObjectReference,
        key: Long,
        value: Any?,
        updatePolicy: UpdatePolicy,
        cache: Map<*, *>
    ) {
        val subsetPtr: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(subsetPtr)
        // The captured value must be a RealmAny, or the cast fails before any element is added.
        SetOperations.addAllToSet(
            a_2.P(obj.mediator, obj.classInfo, subsetPtr, false, false),
            (value as RealmAny).asSet(),
            updatePolicy,
            cache
        )
    }
}
