package com.seldavan.enecoapp.shared.networklegacy.localization

import android.content.Context

/**
 * Android Application context for localization reasons.
 */
object ApplicationContext {
	/**
	 * Null until something sets it, so readers must handle the unset case.
	 */
	var context: Context? = null
}
