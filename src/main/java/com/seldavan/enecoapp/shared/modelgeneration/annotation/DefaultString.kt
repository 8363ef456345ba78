/*
 * Tags a property with a string default and is kept only in source, not in bytecode.
 */
package com.seldavan.enecoapp.shared.modelgeneration.annotation

import kotlin.annotation.AnnotationRetention.SOURCE

@Target(AnnotationTarget.PROPERTY)
@Retention(SOURCE)
annotation class DefaultString(val default: String)
