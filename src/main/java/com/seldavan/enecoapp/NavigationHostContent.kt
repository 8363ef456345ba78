package com.seldavan.enecoapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.ui.components.layout.NavigatorHostScreen
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.ui.screens.start.LocalSelectedTab

/**
 * Content of StartActivity: the app navigation opened at the start route, with the selected tab
 * handed to the start screen through LocalSelectedTab.
 */
@Composable
fun NavigationHostContent(selectedTab: StartViewModel.Tab) {
    CompositionLocalProvider(LocalSelectedTab provides selectedTab) {
        NavigatorHostScreen(NavigationRoutes.start)
    }
}
