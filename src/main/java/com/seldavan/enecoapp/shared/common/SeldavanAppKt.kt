/*
 * Creates the single shared SeldavanApp instance that the top-level shortcuts read.
 */
package com.seldavan.enecoapp.shared.common

val multiLabelApp = SeldavanApp()
