package com.seldavan.enecoapp.shared.network.mock.labels

import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels.getMockTextLabels
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels.toLabels

/**
 * Mock text labels of the hourly-prices (TeldeLix) response, read like the other mock label sets.
 * No TeldeLix label fixture stands in the tree, so the list is empty and every TeldeLix label falls
 * back to its default text.
 */
fun getTeldeLixLabels(appConfiguration: AppConfiguration): List<Label> = getMockTextLabels(
    appConfiguration
).toLabels()
