/*
 * Adds an object to a managed UsageSummaryProductDatabaseModel: invoke derives a link from the
 * object's pointer and the captured key, wraps it with the realm reference and class info through
 * a_2.P, then passes it to LazyKt.insertObject with the captured value's objectRef, update policy
 * and cache.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

@Suppress("unused")
class UsageSummaryProductDatabaseModelSetValue4(
    private val obj: RealmObjectReference<UsageSummaryProductDatabaseModel>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Unit {
    /**
     * The invoke argument is not used; the constructor-captured value is cast to RealmAny instead,
     * so a non-RealmAny capture throws ClassCastException.
     */
    override fun invoke(value: RealmAny) {
        val link = RealmInterop.s(obj.pointer, key)
        RealmInterop.f(link)
        LazyKt.insertObject(
            a_2.P(
                obj.realmReference,
                obj.classInfo,
                link,
                false,
                false
            ),
            (this.value as RealmAny).objectRef,
            updatePolicy,
            cache
        )
    }
}
