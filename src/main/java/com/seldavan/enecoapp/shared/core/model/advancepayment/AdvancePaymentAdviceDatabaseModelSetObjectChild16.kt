/*
 * Stores a dictionary into one field of a managed Realm object, as a callback that takes a
 * RealmAny.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import realmdictionaries.DictionaryOperations
import io.realm.kotlin.UpdatePolicy

/**
 * The dictionary written is the one in value, captured at construction; updatePolicy and cache are
 * only passed on to DictionaryOperations.putAll.
 */
class AdvancePaymentAdviceDatabaseModelSetObjectChild16(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        // The wrapper from RealmInterop.s is passed to RealmInterop.f before a_2.P receives it, so
        // these calls keep this order.
        val wrapper: LongPointerWrapper = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(wrapper)
        // A null or non-RealmAny value fails the cast here with an exception.
        DictionaryOperations.putAll(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, wrapper, false, false),
            (value as RealmAny as RealmAny).asDictionary(), updatePolicy, cache
        )
    }
}
