package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Hands TrackEventWorker for event e to api.authenticated to run.
 */
suspend fun TrackEventContinuation(api: CyriTiaApi, e: Event) =
    api.authenticated(TrackEventWorker(api, e))
