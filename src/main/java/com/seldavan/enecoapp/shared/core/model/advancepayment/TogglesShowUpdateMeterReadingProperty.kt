/*
 * Gives untyped get and set access to the nullable showUpdateMeterReading flag on
 * StatusTogglesDatabaseModel via one shared reference.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [StatusTogglesDatabaseModel.showUpdateMeterReading].
 */
class TogglesShowUpdateMeterReadingProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  override fun get(receiver: Any?): Any? =
    (receiver as StatusTogglesDatabaseModel).showUpdateMeterReading

  /**
   * Null is stored as is; a non-Boolean value throws ClassCastException before the field changes.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StatusTogglesDatabaseModel).showUpdateMeterReading = value as Boolean?
  }

  companion object {
    @JvmField
    val PROPERTY = TogglesShowUpdateMeterReadingProperty(
      StatusTogglesDatabaseModel::class.java, "showUpdateMeterReading",
      "getShowUpdateMeterReading()Ljava/lang/Boolean;", 0
    )
  }
}
