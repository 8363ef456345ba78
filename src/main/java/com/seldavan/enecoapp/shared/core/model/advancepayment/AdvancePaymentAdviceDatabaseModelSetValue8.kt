package com.seldavan.enecoapp.shared.core.model.advancepayment

import Ke.M_2
import Ke.t0_2
import We.d_2
import android.support.v4.media.session.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2

public class AdvancePaymentAdviceDatabaseModelSetValue8(
  private val obj: t0_2,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: He.e_2,
  private val cache: Map<Any?, Any?>
): Function1<d_2, Unit> {
  public override fun invoke(realmValue: d_2): Unit {
    // Resolves the native object stored under the key and assigns the value to it.
    val ptr: LongPointerWrapper = i_2.s(obj.e, key)
    i_2.f(ptr)
    // The value is cast to both d_2 and M_2 before d() is read, so any other type throws
    // ClassCastException here; the passed realmValue is not used.
    V2.e_2.Z(a_2.P(obj.d, obj.c, ptr, false, false), (value as d_2 as M_2).d(), updatePolicy, cache)
  }
}
