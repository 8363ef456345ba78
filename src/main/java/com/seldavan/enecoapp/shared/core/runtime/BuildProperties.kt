/*
 * Declares read-only build facts: a production flag, an optional version string and a label.
 */
package com.seldavan.enecoapp.shared.core.runtime

interface BuildProperties {
    val isProduction: Boolean
    val appVersion: String?
    val appLabel: String
}
