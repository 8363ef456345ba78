/*
 * Holds a last active product as nullable raw strings inside a parent Realm object and converts it
 * into a LastActiveProductType on read.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.core.model.shared.ProductCategory
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import io.realm.kotlin.types.EmbeddedRealmObject

class LastActiveProductTypeDatabaseModel : EmbeddedRealmObject {
    var name: String? = null
    var category: String? = null
    var marketingCode: String? = null

    /**
     * Null fields stay null, but a stored name or category that matches no enum constant exactly
     * makes valueOf throw IllegalArgumentException.
     */
    fun toDomainModel(): LastActiveProductType =
        LastActiveProductType(
            name?.let { rawValue -> ProductType.valueOf(rawValue) },
            category?.let { rawValue -> ProductCategory.valueOf(rawValue) },
            marketingCode,
        )
}
