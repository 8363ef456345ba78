/*
 * Converts a domain Feature into its serializable network form, copying both fields unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.experimentation

fun Feature.toNetworkModel(): FeatureNetworkModel {
	return FeatureNetworkModel(
		id = id,
		definition = definition
	)
}
