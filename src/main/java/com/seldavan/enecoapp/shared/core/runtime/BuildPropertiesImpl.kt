/*
 * Holds build facts as a data class, and the version defaults to null when it is omitted.
 */
package com.seldavan.enecoapp.shared.core.runtime

data class BuildPropertiesImpl(
    override val isProduction: Boolean,
    override val appVersion: String? = null,
    override val appLabel: String,
) : BuildProperties
