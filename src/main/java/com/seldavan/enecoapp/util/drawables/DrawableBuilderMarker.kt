/*
 * DSL marker that stops nested builder lambdas from implicitly reaching outer receivers.
 */
package com.seldavan.enecoapp.util.drawables

@DslMarker
annotation class DrawableBuilderMarker
