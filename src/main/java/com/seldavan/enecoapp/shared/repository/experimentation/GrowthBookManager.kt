/*
 * Serves remote feature values and experiment attributes from a GrowthBook wrapper that is rebuilt
 * from the feature repository. Feature data goes through initGrowthBook into a StateFlow, and
 * every getter maps over that flow, falling back to the caller's default while it holds null. One
 * mutable attribute map is shared by the constructor, the setters and each rebuilt wrapper.
 * Experiment exposures are sent to analytics through the tracking callback.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.ExperimentViewed
import com.seldavan.enecoapp.shared.analytics.identification.usecase.GetDeviceIdUseCase
import com.seldavan.enecoapp.shared.core.runtime.BuildProperties
import com.seldavan.enecoapp.shared.core.util.getPlatform
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.annotation.Single

@Single
class GrowthBookManager(
    featureRepository: FeatureRepository,
    scope: CoroutineScope,
    val buildProperties: BuildProperties,
    val localFeatureToggleProvider: LocalFeatureToggleProvider,
    val sendEventUseCase: SendEventUseCase,
    val getDeviceIdUseCase: GetDeviceIdUseCase
) : ExperimentationManager {
    /**
     * Null when the local toggle disables GrowthBook, before the first feature emission, or when
     * an emission has no actual or stale data.
     */
    private val gbWrapper: StateFlow<GrowthBookWrapper?>
    /**
     * Platform, version and label are fixed at construction, and the device id and caller
     * attributes are added to this same map later.
     */
    private val attributes = hashMapOf(
        GrowthbookAttribute.APP_PLATFORM to getPlatform().label.lowercase(),
        GrowthbookAttribute.APP_VERSION to buildProperties.appVersion.toString(),
        GrowthbookAttribute.APP_LABEL to buildProperties.appLabel.toString()
    )

    init {
        // GrowthBook is only set up while the local GROWTH_BOOK_DISABLED toggle is off
        gbWrapper = if (!localFeatureToggleProvider.isLocalFeatureToggleEnabled(
                LocalFeatureToggle.GROWTH_BOOK_DISABLED
            )
        ) {
            // Each features emission builds a fresh wrapper, so the flow holds the one built from
            // the latest data.
            featureRepository.getFeatures().map { gbFeatureDataContainer ->
                gbFeatureDataContainer.actualOrStaleData?.let { gbFeatures ->
                    val deviceId = getDeviceIdUseCase.execute().orEmpty()
                    // Stored in the shared map before setAttributes, so the new wrapper gets the
                    // device id together with any caller attributes.
                    attributes[GrowthbookAttribute.DEVICE_ID] = deviceId
                    initGrowthBook(
                        gbFeatures,
                        deviceId,
                        ::onTrackingCallback
                    ).also { growthBook -> growthBook.setAttributes(attributes) }
                }
            }.stateIn(scope, SharingStarted.Eagerly, null)
        } else {
            // Getters then always emit their defaults, and isFeatureOn emits false.
            MutableStateFlow(null)
        }
    }

    /**
     * Passed to initGrowthBook as a function reference, and each call becomes one ExperimentViewed
     * event.
     */
    fun onTrackingCallback(
        experimentId: String,
        variationId: String,
        deviceId: String
    ) {
        sendEventUseCase.execute(ExperimentViewed(experimentId, variationId, deviceId))
    }

    override fun addOrUpdateAttributes(map: Map<GrowthbookAttribute, String>) {
        if (map.isEmpty()) return
        attributes.putAll(map)
        // If no wrapper exists yet, the values stay in the map and are applied when the next
        // wrapper is built.
        gbWrapper.value?.setAttributes(attributes)
    }

    override fun getAttributes(): Flow<Map<GrowthbookAttribute, String>> = flowOf(attributes)

    override fun getBooleanValue(featureId: String, defaultValue: Boolean): Flow<Boolean> {
        // For example, getBooleanValue("x", true) emits true while the wrapper is null, then the
        // wrapper's answer once features load.
        return gbWrapper.map { it?.getBooleanValue(featureId, defaultValue) ?: defaultValue }
    }

    override fun getDoubleValue(featureId: String, defaultValue: Double): Flow<Double> {
        return gbWrapper.map { it?.getDoubleValue(featureId, defaultValue) ?: defaultValue }
    }

    override fun getFloatValue(featureId: String, defaultValue: Float): Flow<Float> {
        return gbWrapper.map { it?.getFloatValue(featureId, defaultValue) ?: defaultValue }
    }

    override fun getIntegerValue(featureId: String, defaultValue: Int): Flow<Int> {
        return gbWrapper.map { it?.getIntegerValue(featureId, defaultValue) ?: defaultValue }
    }

    override fun getStringValue(featureId: String, defaultValue: String): Flow<String> {
        return gbWrapper.map { it?.getStringValue(featureId, defaultValue) ?: defaultValue }
    }

    override fun isFeatureOn(featureId: String): Flow<Boolean> {
        return gbWrapper.map { it?.isFeatureOn(featureId) ?: false }
    }

    override fun removeAttributes(vararg keys: GrowthbookAttribute) {
        // Keys not in the map are ignored, and the whole remaining map is then sent again to the
        // current wrapper.
        keys.forEach { attributes.remove(it) }
        gbWrapper.value?.setAttributes(attributes)
    }
}
