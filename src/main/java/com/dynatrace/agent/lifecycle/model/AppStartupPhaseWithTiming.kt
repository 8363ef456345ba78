/*
 * Pairs a startup phase with the Long value recorded when it began.
 */
package com.dynatrace.agent.lifecycle.model

internal data class AppStartupPhaseWithTiming(val phase: AppStartupPhase, val start: Long)
