package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import app.bridge2.ManagedObject
import realmcore.RealmObjectReference
import realmdictionaries.DictionaryOperations
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue

/**
 * Fills the dictionary column given by key from the stored value; the invoke argument is ignored.
 */
class AdvancePaymentAdviceDatabaseModelSetObjectChild12(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val wrapper: LongPointerWrapper = i_2.s(obj.objectPointer, key)
        i_2.f(wrapper)
        // A null or non-ManagedObject value fails the cast here with an exception.
        DictionaryOperations.putAll(
            android.support.v4.media.session.a_2.P(obj.mediator, obj.owner, wrapper, false, false),
            (value as RealmValue as ManagedObject).asDictionary(), updatePolicy, cache
        )
    }
}
