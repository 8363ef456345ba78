/*
 * Maps a nullable name to a color, ignoring case; null or unrecognised names give YELLOW, not
 * NONE.
 */
package com.seldavan.enecoapp.shared.core.model.nba

enum class ColorEnum {
  GREEN,
  PURPLE,
  BLUE,
  BLUEGREY,
  PINK,
  PINK_A,
  WHITE,
  YELLOW,
  YELLOW_A,
  GREY,
  BLUEGREY_B,
  BLUE_A,
  PURPLE_A,
  BACKGROUND_VAR20,
  BACKGROUND_VAR17,
  BACKGROUND_VAR5,
  BACKGROUND_VAR6,
  BACKGROUND_VAR1,
  BACKGROUND_VAR2,
  ICON_TOTAL,
  NONE;

  companion object {
    fun create(name: String?): ColorEnum {
      // So "pink_a" yields PINK_A, while null yields YELLOW.
      return enumValues<ColorEnum>().firstOrNull { it.name.equals(name, true) } ?: YELLOW
    }
  }
}
