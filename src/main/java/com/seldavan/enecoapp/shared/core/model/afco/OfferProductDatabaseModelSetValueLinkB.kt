package com.seldavan.enecoapp.shared.core.model.afco

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.i_2
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import policy.UpdatePolicy
import sets.SetOperations
import types.RealmValue

/**
 * Adds every element of the captured value to a set property; the argument passed to invoke is
 * ignored.
 */
class OfferProductDatabaseModelSetValueLinkB(
    private val obj: RealmObjectReference<OfferProductDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val wrapper = i_2.s(obj.objectPointer, key)
        i_2.f(wrapper)
        val reference = obj
        val set = a_2.P(reference.mediator, reference.owner, wrapper, false, false)

        // The captured value must be a ManagedObject, or the cast throws before anything is added.
        SetOperations.addAll(
            set,
            (value as RealmValue as ManagedObject).asSet(),
            updatePolicy,
            cache
        )
    }
}
