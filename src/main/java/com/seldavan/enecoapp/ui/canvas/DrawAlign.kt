/*
 * Names three alignment choices: top, center and bottom.
 */
package com.seldavan.enecoapp.ui.canvas

enum class DrawAlign { TOP, CENTER, BOTTOM }
