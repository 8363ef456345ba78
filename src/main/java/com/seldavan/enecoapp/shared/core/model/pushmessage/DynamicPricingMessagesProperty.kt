/*
 * Wraps the nullable dynamicPricingMessages flag of PushMessagePreferencesDatabaseModel as a
 * mutable property reference that is read and written on a given model.
 */
package com.seldavan.enecoapp.shared.core.model.pushmessage

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DynamicPricingMessagesProperty :
    MutablePropertyReference1Impl(PushMessagePreferencesDatabaseModel::class.java, "dynamicPricingMessages",
        "getDynamicPricingMessages()Ljava/lang/Boolean;", 0) {

  override fun get(receiver: Any?): Any? {
    return (receiver as PushMessagePreferencesDatabaseModel).dynamicPricingMessages
  }

  /**
   * Null is stored as-is, and a value that is not a Boolean throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PushMessagePreferencesDatabaseModel).dynamicPricingMessages = value as Boolean?
  }

}
