/*
 * Turns a ListToken into the ListDefinition.Style that describes how a list is drawn;
 * implementations can resolve their dependencies through Koin.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import org.koin.core.component.KoinComponent

interface ListStyleProvider : KoinComponent {
    fun listStyle(token: ListToken): ListDefinition.Style
}
