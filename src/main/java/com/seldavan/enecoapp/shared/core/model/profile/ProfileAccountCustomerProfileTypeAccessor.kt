/*
 * Property reference for the customer profile type of a ProfileAccountDatabaseModel, which holds
 * it as a nullable String rather than as the enum.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileAccountCustomerProfileTypeAccessor : MutablePropertyReference1Impl(ProfileAccountDatabaseModel::class.java, "customerProfileType", "getCustomerProfileType()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileAccountDatabaseModel).customerProfileType

  /**
   * No check ties the stored string to a CustomerProfileType code.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileAccountDatabaseModel).customerProfileType = value as String?
  }
}
