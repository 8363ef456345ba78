/*
 * Accesses the nullable showAdvice flag on StatusTogglesDatabaseModel through one shared reference
 * that casts the untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [StatusTogglesDatabaseModel.showAdvice].
 */
class TogglesShowAdviceProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * Returns true, false or null, and null here is a separate state from false.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.StatusTogglesDatabaseModel).showAdvice

  /**
   * The Boolean? cast stores null as is, and any non-Boolean value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as com.seldavan.enecoapp.shared.core.model.advancepayment.StatusTogglesDatabaseModel).showAdvice = value as Boolean?
  }

  companion object {
    @JvmField
    val PROPERTY = TogglesShowAdviceProperty(
      com.seldavan.enecoapp.shared.core.model.advancepayment.StatusTogglesDatabaseModel::class.java, "showAdvice",
      "getShowAdvice()Ljava/lang/Boolean;", 0
    )
  }
}
