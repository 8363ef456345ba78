/*
 * Builds, on every read of `context`, a new themed context whose configuration carries the given
 * locale, or the device default when none is passed. When the app configuration turns dark mode
 * support off, that context is also forced into day mode. Nothing is cached, so each read repeats
 * the work.
 */
package com.seldavan.enecoapp.common.resources

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.view.ContextThemeWrapper
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.common.appConfiguration
import java.util.Locale

class AndroidContextProvider(
    private val targetContext: Context,
    private val locale: Locale? = null
) : ContextProvider {

    override val context: Context
        get() {
            val l = locale ?: Locale.getDefault()

            val res = targetContext.resources
            // The configuration is copied so that the changes below stay local, except where the
            // older branch writes them back into the target's resources.
            val config = Configuration(res.configuration)
            if (!appConfiguration.darkModeSupport) {
                config.uiMode = Configuration.UI_MODE_NIGHT_NO
            }
            // The check is strictly greater, so API level N itself takes the older branch.
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                config.setLocale(l)
                val localeList = android.os.LocaleList(l)
                // This sets the process-wide default locale list, which reaches beyond the
                // returned context.
                android.os.LocaleList.setDefault(localeList)
                config.setLocales(localeList)
                ContextThemeWrapper(targetContext.createConfigurationContext(config), R.style.AppTheme)
            } else {
                config.setLocale(l)
                @Suppress("DEPRECATION")
                res.updateConfiguration(config, res.displayMetrics)
                ContextThemeWrapper(targetContext.createConfigurationContext(config), R.style.AppTheme)
            }
        }
}
