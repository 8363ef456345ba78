/*
 * Named card variants, resolved to CardDefinition styles by the style extension.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

@Suppress("unused")
public enum class CardToken {
    DEFAULT,
    @Suppress("unused")
    ELEVATED,
    USAGE_INFO_BLOCK,
}
