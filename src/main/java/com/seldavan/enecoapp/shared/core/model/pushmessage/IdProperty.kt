/*
 * Mutable property reference for the nullable _id string of PushMessagePreferencesDatabaseModel,
 * which reads and writes it on a given instance.
 */
package com.seldavan.enecoapp.shared.core.model.pushmessage

import kotlin.jvm.internal.MutablePropertyReference1Impl

object IdProperty : MutablePropertyReference1Impl(PushMessagePreferencesDatabaseModel::class.java, "_id",
    "get_id()Ljava/lang/String;", 0) {

  /**
   * Any receiver other than that model throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as PushMessagePreferencesDatabaseModel)._id
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as PushMessagePreferencesDatabaseModel)._id = value as String?
  }

}
