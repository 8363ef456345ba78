/*
 * Enumerates three alignment positions: start, center and end.
 */
package com.seldavan.enecoapp.shared.common.ui.design.style

enum class Alignment {
    START,
    CENTER,
    END,
}
