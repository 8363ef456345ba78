/*
 * Distinguishes person and organisation customers, plus an UNKNOWN constant.
 */
package com.seldavan.enecoapp.shared.core.model.profile

@Suppress("RedundantVisibilityModifier")
public enum class CustomerType{
  PERSON,
  ORGANISATION,
  UNKNOWN,
}
