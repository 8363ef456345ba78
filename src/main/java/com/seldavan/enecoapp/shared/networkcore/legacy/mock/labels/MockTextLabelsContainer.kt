/*
 * Wraps the TextLabels array that a mock label JSON document decodes into.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels

import java.io.Serializable

@kotlinx.serialization.Serializable
data class MockTextLabelsContainer(
    val TextLabels: List<MockTextLabels>
) : Serializable
