// What Koin's KSP processor generates for @Module AnalyticsModule and the @Single/@Factory classes its
// @ComponentScan finds (the Maven build runs no KSP, so this output is written out here).
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.analytics.di.AnalyticsModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Includes the platform module's definitions in this one, then creates a single AnalyticsModule
 * instance; only its getCoroutineScope is used, for the "IoDispatcher" definition below.
 */
public val com_seldavan_enecoapp_shared_analytics_di_AnalyticsModule: Module = module {
	includes(com.seldavan.enecoapp.shared.analytics.di.AnalyticsPlatformModule().module)
	val moduleInstance = com.seldavan.enecoapp.shared.analytics.di.AnalyticsModule()
	configureAnalyticsModule(this, moduleInstance)
}

/**
 * Returns the same Module value whichever AnalyticsModule instance it is read from, so loading
 * AnalyticsModule().module twice registers the same definitions.
 */
public val AnalyticsModule.module: Module get() = com_seldavan_enecoapp_shared_analytics_di_AnalyticsModule

private fun configureAnalyticsModule(module: Module, moduleInstance: AnalyticsModule) {
	// The pool is one shared instance wired to four agents chosen by qualifier name. Each name
	// must match a qualified single below (AirshipAgent, AnalyticsAgent, DynatraceAgent,
	// LorroviaAgent), or Koin throws when the pool is first resolved.
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.EventSenderAgentPoolImpl(analyticsSenderAgent = scope.get(org.koin.core.qualifier.named("AnalyticsAgent")),airshipSenderAgent = scope.get(org.koin.core.qualifier.named("AirshipAgent")),lorroviaSenderAgent = scope.get(org.koin.core.qualifier.named("LorroviaAgent")),dynatraceSenderAgent = scope.get(org.koin.core.qualifier.named("DynatraceAgent"))) }.bind(com.seldavan.enecoapp.shared.analytics.EventSenderAgentPool::class)
	// A factory, so every request builds a new logger. The tag comes from the request's
	// parameters, so callers must pass it with parametersOf; getting the logger without a
	// parameter fails.
	module.factory() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.SendEventLoggerImpl(settings = scope.get(),tag = params.get()) }.bind(com.seldavan.enecoapp.shared.analytics.SendEventLogger::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.getSettingsDefault() }
	// The coroutine scope is looked up by the "IoDispatcher" name, so it gets the scope from
	// moduleInstance.getCoroutineScope and not an unqualified CoroutineScope.
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.SendEventUseCaseImpl(eventSenderAgentPool = scope.get(),customParameterProvider = scope.get(),sendEventSettings = scope.get(),getDeviceIdUseCase = scope.get(),coroutineScope = scope.get(org.koin.core.qualifier.named("IoDispatcher"))) }.bind(com.seldavan.enecoapp.shared.analytics.SendEventUseCase::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.SetAttributeUseCaseImpl(eventSenderAgentPool = scope.get()) }.bind(com.seldavan.enecoapp.shared.analytics.SetAttributeUseCase::class)
	// All four agents are bound to EventSenderAgent, so only their qualifiers tell them apart. An
	// unqualified request for EventSenderAgent does not pick one of these.
	module.single(qualifier = org.koin.core.qualifier.named("AirshipAgent")) { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.agent.AirshipAgent(sender = scope.get()) }.bind(com.seldavan.enecoapp.shared.analytics.EventSenderAgent::class)
	module.single(qualifier = org.koin.core.qualifier.named("AnalyticsAgent")) { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.agent.AnalyticsAgent(analyticsSender = scope.get()) }.bind(com.seldavan.enecoapp.shared.analytics.EventSenderAgent::class)
	module.single(qualifier = org.koin.core.qualifier.named("DynatraceAgent")) { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.agent.DynatraceAgent(dynatraceHandler = scope.get()) }.bind(com.seldavan.enecoapp.shared.analytics.EventSenderAgent::class)
	module.single(qualifier = org.koin.core.qualifier.named("LorroviaAgent")) { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.agent.LorroviaAgent(sender = scope.get(),customParameterProvider = scope.get()) }.bind(com.seldavan.enecoapp.shared.analytics.EventSenderAgent::class)
	// The platform senders are registered without qualifiers, so the agents above get them by type
	// alone.
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.agent.platform.AirshipSenderImpl() }.bind(com.seldavan.enecoapp.shared.analytics.agent.platform.AirshipSender::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.agent.platform.AnalyticsSenderImpl(firebaseAnalyticsSender = scope.get()) }.bind(com.seldavan.enecoapp.shared.core.analytics.platform.AnalyticsSender::class)
	// Bound to no interface, so it can only be resolved by its own class.
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceInitialiser() }
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceSenderImpl() }.bind(com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceSender::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.agent.platform.LorroviaSenderImpl(context = scope.get()) }.bind(com.seldavan.enecoapp.shared.core.analytics.platform.LorroviaSender::class)
	// The lambda runs once, on the first request for this name; after that, the same scope is
	// returned.
	module.single(org.koin.core.qualifier.named("IoDispatcher")) { moduleInstance.getCoroutineScope() }
	// configuration uses getOrNull, so the handler is still built, with null, when nothing
	// provides that type. dynatrace and isDynatraceEnabled use get and must be resolvable.
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandlerImpl(dynatrace = scope.get(),configuration = scope.getOrNull(),isDynatraceEnabled = scope.get()) }.bind(com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandler::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.analytics.identification.usecase.GetDeviceIdUseCaseImpl(deviceId = scope.get()) }.bind(com.seldavan.enecoapp.shared.analytics.identification.usecase.GetDeviceIdUseCase::class)
}

