/*
 * On invoke, passes the referenced model's mediator and owner, plus a wrapper for one property, to
 * a_2.P. It then adds the captured value's set contents to the result through
 * SetOperations.addAll, using the stored update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import sets.SetOperations

class OfferProductDatabaseModelSetValueLinkB(
    private val obj: RealmObjectReference<OfferProductDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val wrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(wrapper)
        val reference = obj
        // Rebuilt from the model's current mediator and owner on every invoke; no set is kept
        // between calls.
        val set = a_2.P(reference.mediator, reference.owner, wrapper, false, false)

        // The captured value must be a RealmAny, or the cast throws before anything is added.
        SetOperations.addAll(
            set,
            (value as RealmAny as RealmAny).asSet(),
            updatePolicy,
            cache
        )
    }
}
