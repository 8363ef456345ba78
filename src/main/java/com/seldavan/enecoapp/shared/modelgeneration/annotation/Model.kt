/*
 * Defines a source-only class annotation that carries a storage type and an object type,
 * defaulting to SINGLE storage and the PARENT object type.
 */
package com.seldavan.enecoapp.shared.modelgeneration.annotation

import com.seldavan.enecoapp.shared.modelgeneration.model.ObjectType
import com.seldavan.enecoapp.shared.modelgeneration.model.StorageType
import kotlin.annotation.AnnotationRetention.SOURCE

@Target(AnnotationTarget.CLASS)
@Retention(SOURCE)
annotation class Model(val storageType: StorageType = StorageType.SINGLE, val type: ObjectType = ObjectType.PARENT)
