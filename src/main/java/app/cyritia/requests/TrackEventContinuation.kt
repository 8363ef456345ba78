package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Hands TrackEventWorker for the event to api.authenticated to run.
 */
suspend fun TrackEventContinuation(api: CyriTiaApi, event: Event) =
    api.authenticated(TrackEventWorker(api, event))
