package com.seldavan.enecoapp.ui

import androidx.compose.material.SnackbarDuration
import com.seldavan.enecoapp.ui.components.toast.ToastProperties

/**
 * Toasts use Short duration, so the host hides them automatically.
 */
data class `ScaffoldStateManager$SnackbarType$Toast`(val properties: ToastProperties) :
  DurationHolder(SnackbarDuration.Short) {
  override fun toString(): String = "Toast(properties=$properties)"
}
