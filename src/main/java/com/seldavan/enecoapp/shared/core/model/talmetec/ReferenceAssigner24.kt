/*
 * Writes the objectValue of the RealmAny held in value through MapOperations.putAllWithPolicy,
 * using the constructor's update policy and cache. The pointer that RealmInterop.s returns for obj
 * and key goes to RealmInterop.f and then, with obj's mediator and owner realm reference, to
 * a_2.P.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import mapops.MapOperations
import io.realm.kotlin.UpdatePolicy

class ReferenceAssigner24(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny) {
        // The map pointer is passed to RealmInterop.f before it is wrapped for writing.
        val p: LongPointerWrapper = (RealmInterop.s(obj.objectPointer, key)).also { it: LongPointerWrapper -> RealmInterop.f(it) }
        // realmValue is unused; a value that is not a RealmAny throws ClassCastException.
        MapOperations.putAllWithPolicy(
            a_2.P(obj.mediator, obj.ownerRealmReference, p, false, false),
            (value as RealmAny).objectValue(),
            updatePolicy, cache,)
    }
}
