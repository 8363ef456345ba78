package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.i_2
import realmapi.UpdatePolicy
import app.bridge2.ManagedObject
import realminternal.RealmObjectReference
import realmlist.KotlinNativeEnumCodecProvider
import realmtypes.RealmValue
import realmutil.UtilsKt

class BuildingDatabaseModelSetValue15(
    private val obj: RealmObjectReference<BuildingDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any?> {
    /**
     * The argument is ignored. The items come from the value captured at construction, which must
     * be a ManagedObject.
     */
    override fun invoke(realmValue: RealmValue): Any? {
        val pointer = i_2.t(
            obj.owner,
            key
        )
        i_2.o(pointer)
        // Wraps the field's pointer and inserts every item starting at index 0, using updatePolicy
        // and cache. The result of addAllWithPolicy is returned.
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
                (value as RealmValue as ManagedObject).getItems(),
                updatePolicy,
                cache
            ) }
    }
}
