/*
 * Specializes NoopPreviewParameter for product list item definitions, which take no event type
 * argument.
 */
package com.seldavan.enecoapp.ui.preview.list

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class ProductListItemPreviewProvider : NoopPreviewParameter<ProductListItemDefinition>()
