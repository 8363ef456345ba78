/*
 * Banner button styles; createOutput maps every non-NORMAL source style to STRONG.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

enum class ButtonType {
    NORMAL,
    STRONG
}
