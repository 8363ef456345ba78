/*
 * Declares removal of attribute keys, given as a variable-length argument list.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation.attributes

import com.seldavan.enecoapp.shared.repository.experimentation.GrowthbookAttribute

interface RemoveAttributesUseCase {
    fun execute(vararg keys: GrowthbookAttribute)
}
