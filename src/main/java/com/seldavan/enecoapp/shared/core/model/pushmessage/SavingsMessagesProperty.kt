/*
 * Mutable property reference for the nullable savingsMessages flag of
 * PushMessagePreferencesDatabaseModel, which gets and sets it on the model passed as the receiver.
 */
package com.seldavan.enecoapp.shared.core.model.pushmessage

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SavingsMessagesProperty : MutablePropertyReference1Impl(PushMessagePreferencesDatabaseModel::class.java, "savingsMessages",
    "getSavingsMessages()Ljava/lang/Boolean;", 0) {

  override fun get(receiver: Any?): Any? {
    return (receiver as PushMessagePreferencesDatabaseModel).savingsMessages
  }

  /**
   * Writing null is allowed and stores null in the flag.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PushMessagePreferencesDatabaseModel).savingsMessages = value as Boolean?
  }

}
