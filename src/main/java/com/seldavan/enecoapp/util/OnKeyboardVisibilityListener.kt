/*
 * Callback contract for being told whether the keyboard is shown or hidden.
 */
package com.seldavan.enecoapp.util

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
