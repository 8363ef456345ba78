/*
 * Declares one operation that takes a map of attribute keys to string values to add or update.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation.attributes

import com.seldavan.enecoapp.shared.repository.experimentation.GrowthbookAttribute

interface AddOrUpdateAttributesUseCase {
    fun execute(attributes: Map<GrowthbookAttribute, String>)
}
