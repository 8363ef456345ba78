/*
 * Holds a single line style token, SOLID, and no behaviour.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class LineToken {
    SOLID,
}
