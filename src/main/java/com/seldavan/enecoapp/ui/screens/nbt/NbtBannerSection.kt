/*
 * Builds a Compose renderer for NbtViewModel output that draws the banner in a column and tells
 * the view model once a banner is shown.
 */
package com.seldavan.enecoapp.ui.screens.nbt

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel
import com.seldavan.enecoapp.ui.components.card.NbtBannerComponent

internal fun NbtBannerSection(viewModel: NbtViewModel, modifier: Modifier): @Composable (NbtViewModel.Output) -> Unit =
    { output ->
        LaunchedEffect(key1 = viewModel, key2 = output.banner != null) {
            // The effect is keyed on whether a banner exists, not on its value, so servedBanner
            // runs again only after the banner goes away and comes back.
            if (output.banner != null) viewModel.servedBanner()
        }

        Column(modifier = modifier) {
            // With no banner the column stays empty and no serve is logged.
            output.banner?.let {
                NbtBannerComponent(it)
            }
        }
    }
