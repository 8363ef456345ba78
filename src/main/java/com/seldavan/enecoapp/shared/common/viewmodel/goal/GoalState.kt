/*
 * Holds the goal value the user has chosen; it starts at 0.5 until changeValue replaces it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.goal

internal data class GoalState(val value: Double = 0.5)
