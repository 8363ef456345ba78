/*
 * Mutable property reference that reads and writes the nullable endDate string of a
 * ProfileAccountDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileAccountEndDateAccessor : MutablePropertyReference1Impl(ProfileAccountDatabaseModel::class.java, "endDate", "getEndDate()Ljava/lang/String;", 0) {
  /**
   * Casting the receiver means passing any other object throws ClassCastException.
   */
  override operator fun get(receiver: Any?) = (receiver as ProfileAccountDatabaseModel).endDate

  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileAccountDatabaseModel).endDate = value as String?
  }
}
