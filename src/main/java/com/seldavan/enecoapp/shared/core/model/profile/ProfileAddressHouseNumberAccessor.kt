/*
 * Mutable property reference for the nullable house number of a ProfileAddressDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter descriptor names java.lang.Integer because the Int property is nullable and therefore
 * boxed.
 */
internal object ProfileAddressHouseNumberAccessor : MutablePropertyReference1Impl(ProfileAddressDatabaseModel::class.java, "houseNumber", "getHouseNumber()Ljava/lang/Integer;", 0) {
  override operator fun get(receiver: Any?) = (receiver as ProfileAddressDatabaseModel).houseNumber

  override operator fun set(receiver: Any?, value: Any?) {
    (receiver as ProfileAddressDatabaseModel).houseNumber = value as Int?
  }
}
