/*
 * Names the two usage indicator sizes, small and medium, for callers to pick.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class UsageIndicatorSize {
    SMALL,
    MEDIUM
}
