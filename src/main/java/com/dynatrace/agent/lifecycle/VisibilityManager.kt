/*
 * Gets an activity's identity hash, ignoring any hashCode override it declares.
 */
package com.dynatrace.agent.lifecycle

import android.app.Activity

internal fun Activity.toIdHash(): Int = System.identityHashCode(this)
