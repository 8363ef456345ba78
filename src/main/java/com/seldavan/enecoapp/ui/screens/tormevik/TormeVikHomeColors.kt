/*
 * Returns a copy of the given Material Colors with only the background replaced by the output's
 * background color token, keeping every other color as passed in.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun TormeVikHomeColors(output: TormeVikHomeViewModel.Output, colors: Colors): Colors = colors.copy(background = output.backgroundColor.toColor())
