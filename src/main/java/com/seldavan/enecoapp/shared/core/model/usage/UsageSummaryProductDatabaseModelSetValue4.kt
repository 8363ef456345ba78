package com.seldavan.enecoapp.shared.core.model.usage

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import values.RealmValue

/**
 * Like the collection setter, but the captured value's objectRef is inserted through a different
 * link and wrapper. The invoke argument is ignored.
 */
@Suppress("unused")
class UsageSummaryProductDatabaseModelSetValue4(
    private val obj: RealmObjectReference<UsageSummaryProductDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        val link = i_2.s(obj.pointer, key)
        i_2.f(link)
        // An unmanaged object is inserted under updatePolicy, with the cache shared across the
        // copy.
        LazyKt.insertObject(
            a_2.P(
                obj.realmReference,
                obj.classInfo,
                link,
                false,
                false
            ),
            (this.value as ManagedObject).objectRef,
            updatePolicy,
            cache
        )
    }
}
