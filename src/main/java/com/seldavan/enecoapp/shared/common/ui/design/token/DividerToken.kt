/*
 * Three divider emphasis levels, each mapped to a DividerDefinition.Style through appStyling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class DividerToken {
    LOW_EMPHASIS,
    MEDIUM_EMPHASIS,
    HIGH_EMPHASIS
}
