/*
 * Registers the analytics senders and their platform helpers as Koin singletons, built from the
 * Koin DSL instead of annotations. Each definition is created lazily on first lookup. Because of
 * that, the FirebaseAnalytics singleton is built when DeviceId or AnalyticsSender first asks for
 * it, whatever the declaration order.
 */
package com.seldavan.enecoapp.shared.analytics.di

import com.seldavan.enecoapp.shared.analytics.agent.platform.AirshipSender
import com.seldavan.enecoapp.shared.analytics.agent.platform.AirshipSenderImpl
import com.seldavan.enecoapp.shared.analytics.agent.platform.AnalyticsSenderImpl
import com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceInitialiser
import com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceSender
import com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceSenderImpl
import com.seldavan.enecoapp.shared.analytics.agent.platform.LorroviaSenderImpl
import com.seldavan.enecoapp.shared.analytics.identification.DeviceId
import com.seldavan.enecoapp.shared.analytics.identification.DeviceIdImpl
import com.seldavan.enecoapp.shared.core.analytics.platform.AnalyticsSender
import com.seldavan.enecoapp.shared.core.analytics.platform.LorroviaSender
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.module.Module
import org.koin.dsl.module

class AnalyticsPlatformModule {
    val module: Module = module {
        // DeviceIdImpl and AnalyticsSenderImpl receive the same FirebaseAnalytics instance because
        // it is declared single.
        single<DeviceId> {
            val firebaseAnalytics: FirebaseAnalytics = get()
            DeviceIdImpl(firebaseAnalytics)
        }
        single<AirshipSender> {
            AirshipSenderImpl()
        }
        // No interface type is given, so this is bound only under DynatraceInitialiser itself.
        single {
            DynatraceInitialiser()
        }
        single<FirebaseAnalytics> {
            // get() resolves the Android Context that getInstance needs from the container, and
            // resolution fails if no Context is bound.
            FirebaseAnalytics.getInstance(get())
        }
        single<AnalyticsSender> {
            val firebaseAnalytics: FirebaseAnalytics = get()
            AnalyticsSenderImpl(firebaseAnalytics)
        }
        single<LorroviaSender> {
            // The Context is resolved from the container the same way as for FirebaseAnalytics.
            LorroviaSenderImpl(context = get())
        }
        single<DynatraceSender> {
            DynatraceSenderImpl()
        }
    }
}
