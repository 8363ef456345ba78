package com.seldavan.enecoapp.util

/**
 * The app's version name as registered in the DI graph, read by screens that show it.
 */
data class BuildProperties(val versionName: String)
