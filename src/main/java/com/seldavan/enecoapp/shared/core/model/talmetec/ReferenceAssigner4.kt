package com.seldavan.enecoapp.shared.core.model.talmetec

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import mapops.MapOperations
import model.RealmValue
import policy.UpdatePolicy

/**
 * Copies every entry from the object value of value into the map field identified by key,
 * honouring updatePolicy.
 */
class ReferenceAssigner4(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {
    public override fun invoke(realmValue: RealmValue) {
        // The map pointer is passed to i_2.f before it is wrapped for writing.
        val p: LongPointerWrapper = (i_2.s(obj.objectPointer, key)).also { it: LongPointerWrapper -> i_2.f(it) }
        // The realmValue argument is unused; shared cache keeps repeated objects from being copied
        // twice.
        MapOperations.putAllWithPolicy(
            a_2.P(obj.mediator, obj.ownerRealmReference, p, false, false),
            (value as ManagedObject).objectValue(),
            updatePolicy, cache,)
    }
}
