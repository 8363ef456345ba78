/*
 * Holds a private string constant naming the breakdown widget provider key.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider

private const val BREAKDOWN_WIDGET_WIDGET_PROVIDER_KEY = "breakdown_widget_widget_provider_key"
