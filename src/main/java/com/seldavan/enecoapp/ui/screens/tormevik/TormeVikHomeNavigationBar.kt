/*
 * Hands back the navigation bar definition that the home view model's output already holds, typed
 * to the home screen's events, without changing it.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel

@Composable
fun TormeVikHomeNavigationBar(output: TormeVikHomeViewModel.Output): NavigationBarDefinition<TormeVikHomeViewModel.Event> = output.navigationBarProperties
