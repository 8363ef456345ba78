/*
 * Property reference giving generic access to the nullable startDate string of a
 * ProfileAccountDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileAccountStartDateAccessor : MutablePropertyReference1Impl(ProfileAccountDatabaseModel::class.java, "startDate", "getStartDate()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileAccountDatabaseModel).startDate

  /**
   * Passing null stores null; non-String values throw ClassCastException at the cast.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileAccountDatabaseModel).startDate = value as String?
  }
}
