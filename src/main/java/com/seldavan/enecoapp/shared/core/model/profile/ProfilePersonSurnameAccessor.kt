/*
 * Mutable property reference for the nullable surname string of a ProfilePersonDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfilePersonSurnameAccessor : MutablePropertyReference1Impl(ProfilePersonDatabaseModel::class.java, "surname", "getSurname()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfilePersonDatabaseModel).surname

  /**
   * Null clears the surname; values of other types throw ClassCastException.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfilePersonDatabaseModel).surname = value as String?
  }
}
