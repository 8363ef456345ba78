package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

/** Sets a value on a field of a managed [OfferProductDatabaseModel] by its column key. */
internal class OfferProductDatabaseModelSetValue9(private val obj: RealmObjectReference,
                                           private val key: Long) : Function1<RealmValue, Unit> {
    /**
     * Ignores nothing but the wrapper: the native call receives both the inner value and its first
     * field, so both must come from the same box.
     */
    override fun invoke(box: RealmValue) {
        val realmValue = box.a
        val objectPointer = obj.e.ptr
        // Touches the interop class before the native call
        D_2.a
        // The trailing false is passed unchanged to the native setter.
        realmcJNI.realm_set_value(objectPointer, key, realmValue.a, realmValue, false)
    }
}
