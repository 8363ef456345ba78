/*
 * Shows the home container through FragmentComposable, picking the status bar colour from the
 * system dark-theme setting.
 */
package com.seldavan.enecoapp.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.util.dashboard.FragmentComposable

@Composable
fun HomeFragmentComposableWrapper() {
    FragmentComposable(
        if (isSystemInDarkTheme()) {
            colorResource(id = R.color.default_status_bar)
        } else {
            colorResource(id = R.color.status_bar_var1)
        },
        false,
        HomeContainerBindingInflater
    )
}
