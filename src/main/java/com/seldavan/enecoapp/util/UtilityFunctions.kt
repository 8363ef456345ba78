/*
 * Relaunches the app at the given activity. The optional populator fills the intent, then NEW_TASK
 * with CLEAR_TASK discards the existing task before the activity starts.
 */
package com.seldavan.enecoapp.util

import android.content.Context
import android.content.Intent

fun restartApp(
    context: Context,
    mainActivityClass: Class<*>?,
    intentPopulator: (Intent) -> Intent = { it }
) {
    val intent = intentPopulator(Intent(context, mainActivityClass))
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * A distinct JVM name is needed because this extension compiles to the same static signature as
 * restartApp above.
 */
@JvmName("restartAppFrom")
fun Context.restartApp(
    mainActivityClass: Class<*>?,
    intentPopulator: (Intent) -> Intent = { it }
) = restartApp(this, mainActivityClass, intentPopulator)
