/*
 * Pairs a name with the properties shown for one preview.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

data class Preview<out P>(val name: String, val properties: P)
