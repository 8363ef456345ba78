/*
 * Exposes the nested correspondence address of a ProfileAccountDatabaseModel as a mutable property
 * reference for generic reads and writes.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileAccountCorrespondenceAddressAccessor : MutablePropertyReference1Impl(ProfileAccountDatabaseModel::class.java, "correspondenceAddress", "getCorrespondenceAddress()Lcom/seldavan/enecoapp/shared/core/model/profile/ProfileAddressDatabaseModel;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileAccountDatabaseModel).correspondenceAddress

  /**
   * Null is accepted and stored; a receiver or value of any other class fails the cast.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileAccountDatabaseModel).correspondenceAddress = value as ProfileAddressDatabaseModel?
  }
}
