/*
 * Resolves a list token to its list style through appStyling's list style provider each time it is
 * read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition

val ListToken.style: ListDefinition.Style
    get() = appStyling.listStyleProvider.listStyle(this)
