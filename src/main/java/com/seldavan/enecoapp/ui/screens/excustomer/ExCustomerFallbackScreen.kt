package com.seldavan.enecoapp.ui.screens.excustomer

import androidx.compose.runtime.Composable

/**
 * Fallback screen for Ex-Customers.
 */
@Composable
fun ExCustomerFallbackScreen(
    enabled: Boolean,
    onLogoutClicked: () -> Unit,
) = Unit
