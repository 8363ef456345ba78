/*
 * Hosts the store container layout in Compose through FragmentComposable, passing the self-service
 * background colour and requesting light status bars when the system is not in dark theme.
 */
@file:JvmName("SeldavanHomeFragmentKt")

package com.seldavan.enecoapp.selfservice.store

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.databinding.FragmentEnecohomeContainerBinding
import com.seldavan.enecoapp.util.dashboard.FragmentComposable

@Composable
fun StoreFragmentComposableWrapper() {
    val backgroundColor = colorResource(R.color.selfservice_background)
    val isLightStatusBars = !isSystemInDarkTheme()
    FragmentComposable(backgroundColor, isLightStatusBars, FragmentEnecohomeContainerBinding::inflate)
}
