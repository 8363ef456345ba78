/*
 * Names the badge variants whose styles the badgeStyle extension resolves.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

@Suppress("unused")
public enum class BadgeToken {
    PRODUCT,
    PROMO,
    PANCAKE,
    TIP,
    RECOMMENDATION
}
