package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop

public class AdvancePaymentAdviceDatabaseModelSetValue8(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: io.realm.kotlin.UpdatePolicy,
  private val cache: Map<Any?, Any?>
): Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny): Unit {
    // Resolves the native object stored under the key and assigns the value to it.
    val ptr: LongPointerWrapper = RealmInterop.s(obj.e, key)
    RealmInterop.f(ptr)
    // The value is cast to both RealmAny and RealmAny before d() is read, so any other type throws
    // ClassCastException here; the passed realmValue is not used.
    V2.e_2.Z(a_2.P(obj.d, obj.c, ptr, false, false), (value as RealmAny as RealmAny).d(), updatePolicy, cache)
  }
}
