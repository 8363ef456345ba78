/*
 * Fills a collection property of a managed BuildingDatabaseModel from the RealmAny captured at
 * construction. The native handle for obj's owner and the column key goes, with obj's realm and
 * classInfo, to toObjectReference. The captured value's items are then added to that result from
 * index 0 under the update policy and cache, and whatever addAllWithPolicy returns is returned.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import realmlist.KotlinNativeEnumCodecProvider
import realmutil.UtilsKt

class BuildingDatabaseModelSetValue19(
    private val obj: RealmObjectReference<BuildingDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Any?> {
    /**
     * The argument is ignored. The items come from the value captured at construction, which must
     * be a RealmAny.
     */
    override fun invoke(realmValue: RealmAny): Any? {
        val pointer = RealmInterop.t(
            obj.owner,
            key
        )
        RealmInterop.o(pointer)
        return KotlinNativeEnumCodecProvider.toObjectReference(
            obj.realm,
            obj.classInfo,
            pointer,
            false,
            false
        )
            .let { it -> UtilsKt.addAllWithPolicy(
                it,
                0,
                (value as RealmAny as RealmAny).getItems(),
                updatePolicy,
                cache
            ) }
    }
}
