/*
 * Builds the home screen's navigation bar definition with the given title and a close action,
 * which emits the OnCloseClick event when tapped.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel

fun TormeVikHomeViewModel.getNavigationBarDefinition(navigationBarTitle: String): NavigationBarDefinition<TormeVikHomeViewModel.Event> = NavigationBarDefinition(
    title = navigationBarTitle,
    showCloseAction = true,
    onCloseClicked = TormeVikHomeViewModel.Event.OnCloseClick
)
