/*
 * Hosts a view-binding layout inside Compose, filling the available space, and tints the status
 * bar to match it on older Android versions.
 */
package com.seldavan.enecoapp.util.dashboard

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.viewbinding.ViewBinding
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun <T: ViewBinding> FragmentComposable(
    color: Color,
    darkIcons: Boolean,
    factory: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> T,
) {
    val systemUiController = rememberSystemUiController()

    // The status bar color is set only below Android 15 (API 35), and again on each recomposition;
    // on newer versions it is left unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = darkIcons
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory's signature matches a generated ViewBinding inflate(inflater, parent,
        // attachToParent) method.
        AndroidViewBinding<T>(
            factory = factory
        )
    }
}
