package com.seldavan.enecoapp.util.remote

import android.content.Context
import android.net.Uri

class Handler {

    val matchers = mutableListOf<Matcher>()

    fun contains(path: String): Boolean = find(path) != null

    fun execute(
        path: Uri,
        context: Context,
    ) {
        // A trailing slash is removed before matching, as openActivity does, while the full uri string
        // goes to the bundle builder.
        find(path.path!!.removeSuffix("/"))?.getIntents(context, path.toString())
            ?.let {
                context.startActivities(it.toTypedArray())
            }
    }

    /**
     * The longest registered prefix wins, so "/selfservice/settings" is not taken by "/selfservice"
     * registered before it.
     */
    fun find(path: String): Matcher? =
        matchers.filter { path.startsWith(it.pattern, ignoreCase = true) }.maxByOrNull { it.pattern.length }

    fun matcher(block: Matcher.() -> Unit): Matcher = Matcher().apply(block).apply { matchers.add(this) }
}
