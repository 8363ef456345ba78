/*
 * Gives generic access to the gender of a ProfilePersonDatabaseModel, which is held as a nullable
 * String rather than as the Gender enum.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfilePersonGenderAccessor : MutablePropertyReference1Impl(ProfilePersonDatabaseModel::class.java, "gender", "getGender()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfilePersonDatabaseModel).gender

  /**
   * Nothing here checks that the string names a Gender constant.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfilePersonDatabaseModel).gender = value as String?
  }
}
