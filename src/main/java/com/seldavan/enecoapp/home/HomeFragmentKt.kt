package com.seldavan.enecoapp.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import colors.ColorResolver
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.util.dashboard.FragmentComposable
import com.google.common.util.concurrent.z1_2

/**
 * Hosts the home container fragment in Compose with a status bar color picked at composition.
 */
@Composable
fun HomeFragmentComposableWrapper() {
    FragmentComposable(
        if (z1_2.u()) {
            ColorResolver.resolve(LocalContext.current, R.color.default_status_bar)
        } else {
            ColorResolver.resolve(LocalContext.current, R.color.status_bar_var1)
        },
        false,
        HomeContainerBindingInflater
    )
}
