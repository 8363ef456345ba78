/*
 * Declares an empty composable dark preview that renders nothing.
 */
package com.seldavan.enecoapp.ui.demo

import androidx.compose.runtime.Composable

@Composable
internal fun ComponentsDarkPreview() {
}
