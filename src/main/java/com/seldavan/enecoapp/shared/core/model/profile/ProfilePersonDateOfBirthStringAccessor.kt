/*
 * Property reference for a ProfilePersonDatabaseModel's date of birth, which is held as a nullable
 * string instead of a date type.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfilePersonDateOfBirthStringAccessor : MutablePropertyReference1Impl(ProfilePersonDatabaseModel::class.java, "dateOfBirthString", "getDateOfBirthString()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfilePersonDatabaseModel).dateOfBirthString

  /**
   * The string is stored unchanged, with no parsing or validation.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfilePersonDatabaseModel).dateOfBirthString = value as String?
  }
}
