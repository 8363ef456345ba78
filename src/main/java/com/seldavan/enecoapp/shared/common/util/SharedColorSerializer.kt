/*
 * Chooses the concrete SharedColor deserializer by checking which key a JSON object carries, and
 * rejects any object that has neither key.
 */
package com.seldavan.enecoapp.shared.common.util

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class SharedColorSerializer : JsonContentPolymorphicSerializer<SharedColor>(SharedColor::class) {
	override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SharedColor> {
		val obj = element.jsonObject
		return when {
			// "lightColors" is tested before "lightColor", so an object holding both keys decodes
			// as GradientColor; a non-object element makes jsonObject throw.
			obj.containsKey("lightColors") -> GradientColor.serializer()
			obj.containsKey("lightColor") -> LightAndDarkColor.serializer()

			else -> throw SerializationException("Unknown SharedColor format: expected lightColors or lightColor key")
		}
	}
}
