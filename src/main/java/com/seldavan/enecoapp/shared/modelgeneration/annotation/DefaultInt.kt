/*
 * Tags a property with an integer default and is kept only in source, not in bytecode.
 */
package com.seldavan.enecoapp.shared.modelgeneration.annotation

import kotlin.annotation.AnnotationRetention.SOURCE

@Target(AnnotationTarget.PROPERTY)
@Retention(SOURCE)
annotation class DefaultInt(val default: Int)
