/*
 * Holds one navigation argument as a required, non-null string key paired with a string value.
 */
package com.seldavan.enecoapp.ui.navigation

data class NavigationArgument(
    val key: String,
    val value: String
)
