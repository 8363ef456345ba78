/*
 * Gives get and set access to the nullable salutation string of a ProfilePersonDatabaseModel
 * through a property reference.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfilePersonSalutationAccessor : MutablePropertyReference1Impl(ProfilePersonDatabaseModel::class.java, "salutation", "getSalutation()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfilePersonDatabaseModel).salutation

  /**
   * Writes go straight to the field; the cast rejects values that are not String or null.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfilePersonDatabaseModel).salutation = value as String?
  }
}
