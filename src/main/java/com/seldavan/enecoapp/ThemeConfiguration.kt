/*
 * Supplies the status bar colour, and a light bar outside dark theme.
 */
package com.seldavan.enecoapp

object ThemeConfiguration {
    val statusBarColor: Int
        get() = R.color.default_status_bar

    fun isLightStatusBar(isDarkTheme: Boolean) = !isDarkTheme
}
