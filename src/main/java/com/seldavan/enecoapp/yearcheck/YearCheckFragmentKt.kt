/*
 * Exposes the year check container layout as a composable by passing FragmentComposable the status
 * bar color from resources, a false flag and the binding's inflate function.
 */
@file:JvmName("YearCheckFragmentKt")

package com.seldavan.enecoapp.yearcheck

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.databinding.FragmentYearcheckContainerBinding
import com.seldavan.enecoapp.util.dashboard.FragmentComposable

@Composable
fun YearCheckFragmentComposableWrapper() = FragmentComposable<FragmentYearcheckContainerBinding>(colorResource(R.color.advance_payment_statusbar), false, FragmentYearcheckContainerBinding::inflate)
