/*
 * Walks a Context's ContextWrapper chain to reach the hosting Activity or its Window. The
 * composable variant first asks whether the current view's parent is a DialogWindowProvider, so a
 * dialog's own window is preferred.
 */
package com.seldavan.enecoapp.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * Throws IllegalStateException when the wrapper chain ends without an Activity.
 */
fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    else -> (this as? ContextWrapper)?.baseContext?.findActivity() ?: error("no activity")
}

fun Context.findWindow(): Window? = when {
    this is Activity -> window
    this is ContextWrapper -> baseContext.findWindow()
    else -> null
}

@Composable
fun findWindow(): Window? = (LocalView.current.parent as? DialogWindowProvider)?.window
    ?: LocalView.current.context.findWindow()
