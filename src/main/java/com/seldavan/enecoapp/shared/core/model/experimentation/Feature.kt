package com.seldavan.enecoapp.shared.core.model.experimentation

/**
 * Domain model for a single feature.
 */
data class Feature(
	val id: String?,
	val definition: String?
)
