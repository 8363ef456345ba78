/*
 * Bundles a banner flag and an optional banner, both empty by default.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

data class NbaCommonViewModelOutput(
  val showBanner: Boolean = false,
  val banner: Banner? = null,
)
