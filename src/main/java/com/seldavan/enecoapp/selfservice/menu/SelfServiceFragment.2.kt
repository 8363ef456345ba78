package com.seldavan.enecoapp.selfservice.menu

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.databinding.FragmentSelfserviceContainerBinding
import com.seldavan.enecoapp.util.dashboard.FragmentComposable

/**
 * Status bar icons are dark only in light theme, so they stay readable against the self-service
 * status bar colour in both themes.
 */
@Composable
fun SelfServiceFragmentComposableWrapper() = FragmentComposable(
    statusBarColor = colorResource(id = R.color.statusbar_selfservice),
    lightStatusBar = !isSystemInDarkTheme(),
    FragmentSelfserviceContainerBinding::inflate
)
