/*
 * Property-reference object that reads and writes the nullable active flag of a
 * ProfileAccountDatabaseModel by direct field access.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileAccountActiveAccessor : MutablePropertyReference1Impl(ProfileAccountDatabaseModel::class.java, "active", "getActive()Ljava/lang/Boolean;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileAccountDatabaseModel).active

  /**
   * The cast to Boolean? lets null be stored; any other value type throws ClassCastException.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileAccountDatabaseModel).active = value as Boolean?
  }
}
