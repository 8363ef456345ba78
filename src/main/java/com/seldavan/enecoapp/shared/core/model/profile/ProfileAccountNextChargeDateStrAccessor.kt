/*
 * Reads and writes the nullable nextChargeDateStr of a ProfileAccountDatabaseModel, which holds
 * the date as text, through a property reference.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileAccountNextChargeDateStrAccessor : MutablePropertyReference1Impl(ProfileAccountDatabaseModel::class.java, "nextChargeDateStr", "getNextChargeDateStr()Ljava/lang/String;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileAccountDatabaseModel).nextChargeDateStr

  /**
   * The value is stored as given; no date parsing or format check happens here.
   */
  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileAccountDatabaseModel).nextChargeDateStr = value as String?
  }
}
