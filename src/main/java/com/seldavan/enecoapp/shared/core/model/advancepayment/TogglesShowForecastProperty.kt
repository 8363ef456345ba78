/*
 * Reads and writes the showForecast flag of StatusTogglesDatabaseModel through the shared PROPERTY
 * instance, casting the untyped arguments inside get and set.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [StatusTogglesDatabaseModel.showForecast].
 */
class TogglesShowForecastProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
  MutablePropertyReference1Impl(owner, name, signature, flags) {
  /**
   * A receiver of another type throws.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as StatusTogglesDatabaseModel).showForecast

  /**
   * Null is allowed alongside true and false; other types throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as StatusTogglesDatabaseModel).showForecast = value as Boolean?
  }

  companion object {
    @JvmField
    val PROPERTY = TogglesShowForecastProperty(
      StatusTogglesDatabaseModel::class.java, "showForecast",
      "getShowForecast()Ljava/lang/Boolean;", 0
    )
  }
}
