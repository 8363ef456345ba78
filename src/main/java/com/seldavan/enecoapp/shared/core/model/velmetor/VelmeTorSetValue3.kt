package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import result.objectFromPointer
import app.util2.AppUtils
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Fills the list field at key from the captured value and returns the result of addAllWithPolicy.
 * The invoke argument itself goes unused.
 */
class VelmeTorSetValue3
: (RealmAny) -> Any?
{
    private final val cache: Map<Any?, Any?>

    private final val key: Long

    private final val obj: RealmObjectReference<VelmeTorDatabaseModel>

    private final val updatePolicy: UpdatePolicy

    private final val value: Any?

    constructor(obj: RealmObjectReference<VelmeTorDatabaseModel>,
        key: Long,
        value: Any?,
        updatePolicy: UpdatePolicy,
        cache: Map<Any?, Any?>
        )
    {
        this.obj = obj
        this.key = key
        this.value = value
        this.updatePolicy = updatePolicy
        this.cache = cache
    }

    final override fun invoke(realmValue: RealmAny): Any?
    {
        var nativePointer: LongPointerWrapper = RealmInterop.t(this.obj.pointer, this.key)
        RealmInterop.o(nativePointer)
        // Index 0 inserts the whole list at the front of the field's list. The captured value must
        // be a RealmAny or the cast throws. The cache is shared across nested copies.
        return AppUtils.addAllWithPolicy(objectFromPointer(this.obj.mediator,
                this.obj.owner, nativePointer,
                false, false),
            0, ((this.value as RealmAny) as RealmAny).asList(), this.updatePolicy,
            this.cache)
    }
}
