/*
 * Stores a Realm object reference, a key, a value, an update policy and a cache, and on invoke
 * hands the captured value's dictionary entries to assignValue. Construction only stores the five
 * inputs. invoke takes a pointer from the object's pointer and the key, wraps it with the object's
 * mediator and owner through a_2.P, and passes that, the dictionary, the policy and the cache to
 * assignValue.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import core.assignValue
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

class VelmeTorSetValue20
: (RealmAny) -> Unit
{
    // Declared as a read-only Map, so this class never adds to it; it is passed through unchanged.
    private final val cache: Map<Any?, Any?>

    // Used with obj.pointer to obtain the native pointer that is wrapped and handed to
    // assignValue.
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

    // The realmValue argument is not read; only the value captured at construction is assigned.
    final override fun invoke(realmValue: RealmAny)
    {
        var nativePointer: LongPointerWrapper = RealmInterop.s(this.obj.pointer, this.key)
        RealmInterop.f(nativePointer)
        // The captured value must be a RealmAny, or the cast throws ClassCastException.
        // Entries are assigned under updatePolicy, and cache is shared so repeated objects map
        // once.
        assignValue(a_2.P(this.obj.mediator,
                    this.obj.owner, nativePointer,
                    false, false),
            ((this.value as RealmAny) as RealmAny).asDictionary(), this.updatePolicy, this.cache)
        return
    }
}
