/*
 * Reads and writes the nullable street text of a ProfileAddressDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileAddressStreetAccessor : MutablePropertyReference1Impl(ProfileAddressDatabaseModel::class.java, "street", "getStreet()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileAddressDatabaseModel).street

  /**
   * Any value that is not a String or null fails the cast.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileAddressDatabaseModel).street = value as String?
  }
}
