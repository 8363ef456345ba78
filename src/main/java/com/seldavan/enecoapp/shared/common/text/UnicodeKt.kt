package com.seldavan.enecoapp.shared.common.text

/*
 * Each token corresponds to the unicode of each character.
 */

/**
 * Black small triangle pointing up (u25B4)
 */
const val ARROW_UP = "\u25b4"

/**
 * Black small triangle pointing down (u25be)
 */
const val ARROW_DOWN = "\u25be"
