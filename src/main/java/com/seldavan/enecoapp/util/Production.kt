package com.seldavan.enecoapp.util

/**
 * Whether this is a production build. This build has no release variant: it is a development build,
 * which shows the developer settings (environment switch, mock data).
 */
fun isProduction(): Boolean = false

fun isNotProduction(): Boolean = !isProduction()
