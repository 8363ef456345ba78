package com.seldavan.enecoapp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.util.analytics.DcAnalyticsPublisher
import com.seldavan.enecoapp.util.analytics.sendLorroviaEvent
import com.google.firebase.analytics.FirebaseAnalytics

internal class ApplicationListener(private val appModel: AppModel) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {

        // The flag is set true only after the first ON_START, so the "app_open" and Lorrovia
        // events are skipped on that first start and sent on every later return to the foreground.
        if (SeldavanApplication.logAppOpenEvent) {
            // Enable the log of an event when a user opens the application
            FirebaseAnalytics.getInstance(SeldavanApplication.instance.applicationContext).logEvent("app_open", null)

            // Enable the log of an event when a user opens the application to Lorrovia
            sendLorroviaEvent(SeldavanApplication.instance.applicationContext, "")
        }
        // APP_START is published on every ON_START, including the first.
        DcAnalyticsPublisher.publish(Event.APP_START, appModel)
        SeldavanApplication.logAppOpenEvent = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {}

}
