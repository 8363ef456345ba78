/*
 * Names the spacing steps, starting at NONE, each read as an Int.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class SpacingToken {
    NONE,
    X,
    X_2,
    X_3,
    X_4,
    X_5,
    X_6,
    X_8,
    X_9,
    X_10,
    X_12,
    X_14,
    X_20
}
