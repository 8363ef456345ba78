/*
 * Gender values for the profile domain model, including an UNKNOWN constant.
 */
package com.seldavan.enecoapp.shared.core.model.profile

@Suppress("RedundantVisibilityModifier")
public enum class Gender{
  MALE,
  FEMALE,
  UNKNOWN,
}
