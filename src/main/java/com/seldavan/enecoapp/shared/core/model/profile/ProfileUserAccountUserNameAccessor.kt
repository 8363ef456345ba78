/*
 * Reads and writes the nullable userName of a ProfileUserAccountDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileUserAccountUserNameAccessor : MutablePropertyReference1Impl(ProfileUserAccountDatabaseModel::class.java, "userName", "getUserName()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileUserAccountDatabaseModel).userName

  /**
   * Both casts throw ClassCastException for a receiver or value of the wrong type.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileUserAccountDatabaseModel).userName = value as String?
  }
}
