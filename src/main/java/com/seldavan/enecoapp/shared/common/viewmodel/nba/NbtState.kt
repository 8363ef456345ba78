/*
 * Holds the keys of banners the user has dismissed.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

data class NbtState(
    val dismissedBanners: Set<String> = emptySet(),
)
