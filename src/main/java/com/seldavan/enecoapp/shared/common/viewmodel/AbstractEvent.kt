/*
 * Marker base type that every view-model event type must extend.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

open class AbstractEvent
