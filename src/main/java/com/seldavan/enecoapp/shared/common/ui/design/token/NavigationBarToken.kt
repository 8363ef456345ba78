/*
 * Names the single navigation bar variant that the style extension resolves.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class NavigationBarToken {
    DEFAULT
}
