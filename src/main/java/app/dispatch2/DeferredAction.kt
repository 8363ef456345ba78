/*
 * Runnable that holds a receiver and three arguments and, when run, makes one call chosen by kind,
 * casting each held value to that call's parameter type. Kinds 0 to 4 forward to library helpers,
 * kind 5 sets up an OAuth capture WebView, and every other kind applies pending graph items. The
 * secondary constructor builds kind 5 and reorders its arguments, so run reads the redirect URL
 * first, the config second and the WebView third.
 */
package app.dispatch2

import android.webkit.WebView
import app.jobs.JobResultCallback
import app.syterio.SyteRioWebViewClient
import app.syterio.OAuthWebViewClient
import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.AggregateField
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Query
import com.google.firestore.v1.Value
import com.urbanairship.AirshipComponent
import com.urbanairship.UAirship
import com.urbanairship.android.layout.view.f_2
import com.urbanairship.job.JobInfo
import com.urbanairship.job.JobRunner
import com.urbanairship.webkit.AirshipWebView
import io.enode.link.bridge.oauth.model.OAuthInterceptConfig
import io.enode.link.model.OAuthCaptureConfig
import io.enode.link.util.c_2
import java.util.ArrayList

/**
 * One-shot [Runnable] that performs a single deferred call selected by [kind]
 * with the captured [receiver] and arguments.
 */
class DeferredAction(
    val receiver: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Runnable {

    constructor(
        captured: OAuthWebViewClient,
        config: OAuthCaptureConfig,
        redirectUrl: String,
        interceptWebView: WebView,
    ) : this(captured, redirectUrl, config, interceptWebView, 5)

    override fun run() {
        when (kind) {
            // Kinds 0 to 4 use nullable casts, so null values pass through to the helpers; a value
            // of the wrong type throws ClassCastException only when run is called, not at
            // construction.
            0 -> AirshipWebView.e(receiver as AirshipWebView?, first as String?, second as String?, third as String?)
            1 -> UserMetadata.c(receiver as UserMetadata?, first as String?, second as Map<String, String>?, third as List<RolloutAssignment>?)
            2 -> FirestoreClient.k(receiver as FirestoreClient?, first as Query?, second as List<AggregateField>?, third as TaskCompletionSource<Map<String, Value>>?)
            3 -> JobRunner.DefaultRunner.a(receiver as AirshipComponent?, first as UAirship?, second as JobInfo?, third as JobResultCallback?)
            4 -> DefaultScheduler.b(receiver as DefaultScheduler?, first as TransportContext?, second as TransportScheduleCallback?, third as EventInternal?)
            // Kind 5 uses non-null casts, so a null argument here throws before any WebView work
            // starts.
            5 -> {
                // Server-side oauth capture.
                val capture = receiver as OAuthWebViewClient
                val url = first as String
                val urlConfig = second as OAuthCaptureConfig
                val captureWebView = third as WebView

                // If any step in this block throws, the URL is loaded plainly without the custom
                // headers or user agent; steps that already ran, such as installing the client,
                // stay in effect.
                try {
                    val externalWebView = capture.kitContext.b()
                    captureWebView.setWebViewClient(capture)
                    captureWebView.settings.javaScriptEnabled = true
                    // Headers and user agent are looked up for this specific URL from the
                    // intercept config.
                    val interceptHeaders: OAuthInterceptConfig.CustomHeaders = urlConfig.interceptConfig.getCustomHeaders(url)
                    captureWebView.settings.userAgentString = interceptHeaders.userAgent
                    // A null header map is swapped for an empty one so loadUrl still receives a
                    // map.
                    captureWebView.loadUrl(url, interceptHeaders.headers ?: emptyMap())
                } catch (e: Exception) {
                    c_2.a.b("[OAuthWebViewClient] Failed to set custom headers, falling back", e)
                    captureWebView.loadUrl(url)
                }
                // This and the following steps run on both the header path and the fallback path.
                c_2.a.e("[OAuthWebViewClient] OAuth Capture has been configured: ${urlConfig.interceptUrl} -> ${urlConfig.returnUrl}")
                // Every registered listener is expected to be a SyteRioWebViewClient.
                for (listener in OAuthWebViewClient.listeners) {
                    (listener as SyteRioWebViewClient).javaClass
                }
                // Runs last, after the WebView has started loading, whether or not the custom
                // headers were applied.
                capture.kitContext.g(f_2(capture, 23), true)
            }
            else -> GraphRecyclerView.applyPendingItems(
                receiver as GraphRecyclerItem,
                first as Function2<*, *, *>,
                second as ArrayList<*>,
                third as GraphRecyclerView,
            )
        }
    }
}
