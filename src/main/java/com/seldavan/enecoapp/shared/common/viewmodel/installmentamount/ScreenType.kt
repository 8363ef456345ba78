/*
 * Two screen variants, FULL and LIGHT, with no behaviour of their own.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

enum class ScreenType {
    FULL,
    LIGHT,
}
