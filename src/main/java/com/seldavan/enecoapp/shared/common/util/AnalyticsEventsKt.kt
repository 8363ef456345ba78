/*
 * Extension that unpacks a FunnelEvent's name, step and flags into the named-argument
 * sendFunnelEvent, with the caller supplying the screen name.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent

fun AnalyticsEvents.sendFunnelEvent(
    funnelEvent: FunnelEvent,
    screenName: String,
) = this.sendFunnelEvent(
    funnelName = funnelEvent.funnelName,
    currentStep = funnelEvent.step,
    isStart = funnelEvent.isStart,
    isCompleted = funnelEvent.isCompleted,
    screenName = screenName,
)
