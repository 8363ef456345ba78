package app.crash2

import com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers.AppCrashed
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent
import kotlinx.coroutines.delay

/**
 * Notifies the app crash listener, if any, with an APP_CRASH system event and then waits 500 ms.
 */
suspend fun appCrashSuspend(appCrashed: AppCrashed) {
            appCrashed.appCrashListener?.let { listener ->
                val eventData = SystemEventData().apply {
                    add("systemEvent", SystemEvent.APP_CRASH)
                }

                listener.invoke(eventData)
            }
            delay(500)
        }
