/*
 * Holds one process-wide, nullable, settable Android Context.
 */
package com.seldavan.enecoapp.shared.network.localization

import android.content.Context

internal object ApplicationContext {
    var context: Context? = null
}
