/*
 * Composition local that defaults to a new AppState with both flags false.
 */
package com.seldavan.enecoapp.ui

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppState = staticCompositionLocalOf { AppState() }
