/*
 * Two sizes of error component, each resolved to an ErrorComponentDefinition.Style via appStyling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class ErrorToken {
    LARGE,
    SMALL
}
