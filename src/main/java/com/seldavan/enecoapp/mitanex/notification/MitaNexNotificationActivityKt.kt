/*
 * Reads the configuration id extra, returning -1 when it is absent.
 */
package com.seldavan.enecoapp.mitanex.notification

import android.content.Intent

private const val CONFIGURATION_ID = "configuration_id"

internal fun Intent.getConfigurationId() = getIntExtra(CONFIGURATION_ID, -1)
