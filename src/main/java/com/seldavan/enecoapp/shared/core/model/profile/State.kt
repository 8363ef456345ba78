/*
 * Profile order state; toNetworkModel maps by constant name, so each constant needs a
 * StateNetworkModel twin.
 */
package com.seldavan.enecoapp.shared.core.model.profile

@Suppress("RedundantVisibilityModifier")
public enum class State {
  OPEN,
  UNKNOWN,
}

fun State.toNetworkModel(): StateNetworkModel {
  return StateNetworkModel.valueOf(this.toString())
}
