/*
 * Property reference for the last login value of a ProfileUserAccountDatabaseModel, which is held
 * as a nullable string rather than a timestamp type.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileUserAccountLastLoginAccessor : MutablePropertyReference1Impl(ProfileUserAccountDatabaseModel::class.java, "lastLogin", "getLastLogin()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileUserAccountDatabaseModel).lastLogin

  /**
   * The text is stored as given, with no time parsing.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileUserAccountDatabaseModel).lastLogin = value as String?
  }
}
