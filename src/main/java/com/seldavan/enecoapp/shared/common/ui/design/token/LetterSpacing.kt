/*
 * Names letter spacing levels from narrow to wide, with no logic of its own.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class LetterSpacing {
    NARROW_M,
    NARROW_S,
    NORMAL,
    WIDE,
}
