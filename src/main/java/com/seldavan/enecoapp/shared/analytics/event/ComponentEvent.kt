/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.seldavan.enecoapp.shared.analytics.event

class ComponentEvent
