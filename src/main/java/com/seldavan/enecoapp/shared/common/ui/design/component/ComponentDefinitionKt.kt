/*
 * Derives component identifiers from a definition class's simple name.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import kotlin.reflect.KClass

/**
 * Removes "Definition" and lowercases the first letter, so ButtonDefinition gives "button"; an
 * anonymous class gives "".
 */
fun <S : ComponentStyle, T : ComponentDefinition<out S>> KClass<T>.componentId() = simpleName
    ?.replace("Definition", "")
    ?.replaceFirstChar { it.lowercase() }.orEmpty()

fun <S : ComponentStyle, T : ComponentDefinition<out S>> KClass<T>.loadingComponentId() = "${componentId()}_loading"
