/*
 * Serializable feature record that converts to the database model or the domain Feature, copying
 * id and definition as-is.
 */
package com.seldavan.enecoapp.shared.core.model.experimentation

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx.serialization decode JSON that omits either key.
 */
@Serializable
data class FeatureNetworkModel(
	val id: String? = null,
	val definition: String? = null
) {
	fun toDatabaseModel(): FeatureDatabaseModel {
		return FeatureDatabaseModel().also {
			it.id = id
			it.definition = definition
		}
	}
	fun toDomainModel(): Feature {
		return Feature(
			id = id,
			definition = definition
		)
	}
}
