/*
 * Builds a ServiceMessage from one Firestore query document, or returns null when the document has
 * no body in the current language. Title, body and url come from the "message" map, keyed by the
 * accept-language value taken from the app configuration. Targets, personalisation, schedule,
 * priority, level and Android version bounds are read from top-level fields. A field of an
 * unexpected type becomes null or is skipped instead of throwing.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.firebase.Personalisation
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages.MessageConditions
import com.google.firebase.firestore.QueryDocumentSnapshot

object ServiceMessageFactory {
	fun create(snapshot: QueryDocumentSnapshot): ServiceMessage? {
		val payload = snapshot.get("message") as? Map<*, *>
		val language = getLanguage(appConfiguration.config).acceptLanguageHeader

		val targetsRaw = (snapshot.get("targets") as? List<*>)
			?.mapNotNull { it as? String }.orEmpty()
		val targets = targetsRaw.mapNotNull { ServiceMessage.Target.fromCode(it) }
		val personalisation =
			(snapshot.get("personalisation") as? Map<String, String>)?.let {
				Personalisation.fromMap(it)
			}
		val schedule = (snapshot.get("schedule") as? Map<String, String>)?.let {
			ServiceMessage.Schedule.fromMap(it)
		}
		val title = (payload?.get(language) as? Map<*, *>)?.get("title") as? String
		val body = (payload?.get(language) as? Map<*, *>)?.get("body") as? String
		val url = (payload?.get(language) as? Map<*, *>)?.get("url") as? String
		val priority = snapshot.get("priority") as? Long
		val level = snapshot.get("level") as? String
		val conditions = (snapshot.get("conditions") as? Map<*, *>)
		val android = conditions?.get("Android") as? Map<*, *>
		val min = android?.get("minVersion") as? String
		val max = android?.get("maxVersion") as? String
		val conds = MessageConditions.create(min, max)

		// Only the body is required. enabled is true only when the stored value is boolean true,
		// while canMute stays true unless "mutable" is explicitly false, so a missing field still
		// allows muting.
		return body?.let {
			ServiceMessage(
				id = snapshot.id,
				priority = priority,
				enabled = snapshot.get("enabled") == true,
				targets = targets,
				personalisation = personalisation,
				schedule = schedule,
				title = title,
				body = it,
				url = url,
				level = level,
				conditions = conds,
				canMute = snapshot.get("mutable") != false
			)
		}
	}
}
