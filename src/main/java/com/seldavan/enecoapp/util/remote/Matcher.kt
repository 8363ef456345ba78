/*
 * Describes one deep-link route: a path prefix, an optional StartActivity tab and the activities
 * to open. getIntents builds one intent per activity, adds the fixed bundle or one built from the
 * full uri, and puts a clear-top StartActivity intent for the tab first. It marks every intent as
 * coming from a deeplink, and Handler passes the list to startActivities.
 */
package com.seldavan.enecoapp.util.remote

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel

class Matcher(
    var pattern: String = "",
    var tab: StartViewModel.Tab? = null,
    var activities: List<Class<out Activity>> = emptyList(),
    var bundle: Bundle? = null,
    var bundleBuilder: ((value: String) -> Bundle?)? = null,
) {

    fun getIntents(context: Context, path: String): List<Intent> {
        val intents: MutableList<Intent> = activities.map { Intent(context, it) }
            .map {
                // A fixed bundle wins over bundleBuilder, and the builder runs again for each
                // activity intent.
                val extras = bundle ?: bundleBuilder?.invoke(path)
                extras?.also { extraBundle -> it.putExtras(extraBundle) }
                it
            }
            .toMutableList()

        tab?.let {
            intents.add(
                0,
                StartActivity.getIntent(context, it)
                    .also { intent ->
                        val extras = bundle ?: bundleBuilder?.invoke(path)
                        // The tab intent gets the extras only when it is the sole intent, so
                        // otherwise they stay on the activities.
                        if (extras != null && activities.isEmpty()) {
                            intent.putExtras(extras)
                        }
                    }.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            )
        }

        // putExtra mutates the intents in place
        intents.map { it.putExtra(INTENT_FROM_DEEPLINK, true) }
        return intents
    }
}

internal const val INTENT_FROM_DEEPLINK = "FromDeeplink"
