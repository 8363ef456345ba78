/*
 * Pairs each profile feature with the string value it carries.
 */
package com.seldavan.enecoapp.shared.core.model.profile

enum class ProfileFeature(val value: String) {
  ENERGY_INSIGHTS(value = "RealtimeThuis"),
  SMART_CHARGING(value = "TormeVik")
}
