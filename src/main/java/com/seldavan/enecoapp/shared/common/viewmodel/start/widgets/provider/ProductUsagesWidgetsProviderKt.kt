/*
 * Holds a private constant with the same prefix that buildKey writes out.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider

private const val PRODUCT_USAGE_WIDGET_PROVIDER_KEY = "product_usage_widget_provider_key"
