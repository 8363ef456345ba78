/*
 * Renders the given composable content only when the receiver string has characters.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.runtime.Composable

@Composable
fun String.ifNotEmpty(composable: @Composable () -> Unit) {
    if (this.isNotEmpty()) {
        composable()
    }
}
