/*
 * Lists the desktop header variants that appStyling maps to header styles.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class DesktopHeaderToken {
    VAR1,
    VAR2,
    VAR3,
    VAR4,
    VAR5,
    VAR6
}
