/*
 * Names the size steps, each turned into an Int by appStyling's size provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class SizeToken {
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
    X_16,
    X_20,
    X_25,
    X_30,
    X_35,
    X_40
}
