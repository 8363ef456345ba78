/*
 * Builds a GrowthBook client from a list of features and wraps it in GrowthBookWrapperImpl. The
 * features are joined into a single JSON object, and every tracking event the SDK reports is
 * forwarded to the given callback together with the device id.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

import com.seldavan.enecoapp.shared.core.model.experimentation.Feature
import growthbook.sdk.java.Experiment
import growthbook.sdk.java.ExperimentResult
import growthbook.sdk.java.GBContext
import growthbook.sdk.java.GrowthBook
import growthbook.sdk.java.TrackingCallback

fun initGrowthBook(
    features: List<Feature>,
    deviceId: String,
    onTrackingCallback: (experimentId: String, variationId: String, deviceId: String) -> Unit
): GrowthBookWrapper {
    val growthBook = GrowthBook(
        GBContext.builder()
            .featuresJson("{${features.joinToString(",") { "\"${it.id}\": ${it.definition}" }}}")
            .trackingCallback(object : TrackingCallback {
                override fun <ValueType> onTrack(
                    experiment: Experiment<ValueType>?,
                    experimentResult: ExperimentResult<ValueType>?
                ) {
                    // A null experiment, key, result or variation becomes an empty string, so the
                    // callback always receives non-null values.
                    onTrackingCallback(experiment?.key ?: "", experimentResult?.variationId?.toString() ?: "", deviceId)
                }
            })
            .build()
    )

    return GrowthBookWrapperImpl(growthBook = growthBook)
}
