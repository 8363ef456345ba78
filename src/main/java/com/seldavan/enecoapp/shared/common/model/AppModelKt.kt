@file:JvmName("AppModelKt")

package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.networkcore.configuration.MultiLabelEnvironment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock

/**
 * Shorthand for modelData.data; assigning null clears the stored model data.
 */
var AppModel.data: ModelData?
	get() = modelData.data
	set(value) {
		modelData.data = value
	}

/**
 * Setting a non-null config also applies it to the API when the API is a CyriTiaApiMock.
 * Setting null only clears the stored value and leaves the mock's current config in place.
 */
var AppModel.mockConfig: MockConfig?
	get() = mockConfigData.data
	set(value) {
		mockConfigData.data = value
		if (value != null) {
			val mock = api as? CyriTiaApiMock
			mock?.setConfig(value)
		}
	}

/**
 * Throws NullPointerException if appConfiguration.environments has no entry for the current
 * environment.
 */
val AppModel.multiLabelEnvironment: MultiLabelEnvironment
	get() = appConfiguration.environments[environment]!!
