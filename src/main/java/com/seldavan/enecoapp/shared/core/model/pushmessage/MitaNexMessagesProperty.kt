package com.seldavan.enecoapp.shared.core.model.pushmessage

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for mitaNexMessages; name and JVM getter signature must stay in step with
 * the model field.
 */
object MitaNexMessagesProperty : MutablePropertyReference1Impl(PushMessagePreferencesDatabaseModel::class.java,
    "mitaNexMessages", "getMitaNexMessages()Ljava/lang/Boolean;", 0) {

  override fun get(receiver: Any?): Any? {
    return (receiver as PushMessagePreferencesDatabaseModel).mitaNexMessages
  }

  /**
   * A receiver of the wrong type or a non-Boolean value throws ClassCastException; null is stored
   * as-is.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PushMessagePreferencesDatabaseModel).mitaNexMessages = value as Boolean?
  }

}
