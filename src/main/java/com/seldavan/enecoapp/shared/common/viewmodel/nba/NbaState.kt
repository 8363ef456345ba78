/*
 * Records dismissed banner ids as a set, so duplicate dismissals collapse.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

data class NbaState(
  val dismissedBanners: Set<Int> = emptySet(),
)
