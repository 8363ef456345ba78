/*
 * Mutable property reference that reads and writes the nullable initials of a
 * ProfilePersonDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfilePersonInitialsAccessor : MutablePropertyReference1Impl(ProfilePersonDatabaseModel::class.java, "initials", "getInitials()Ljava/lang/String;", 0) {
  /**
   * A receiver of any other class throws ClassCastException.
   */
  override operator fun get(receiver: Any?) = (receiver as ProfilePersonDatabaseModel).initials

  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfilePersonDatabaseModel).initials = value as String?
  }
}
