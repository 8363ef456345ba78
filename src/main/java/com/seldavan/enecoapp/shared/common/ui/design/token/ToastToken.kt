/*
 * Names the two toast outcomes, SUCCESS and ERROR, for callers to choose between.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class ToastToken {
    SUCCESS,
    ERROR
}
