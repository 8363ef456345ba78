/*
 * Domain-side set of three power directions, each with a matching wire form.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

enum class TormeVikPowerDirection {
  DEMAND,
  PRODUCTION,
  STORAGE
}
