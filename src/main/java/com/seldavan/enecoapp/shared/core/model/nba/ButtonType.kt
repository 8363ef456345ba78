/*
 * Maps a nullable name to a button style, ignoring case; null or unknown names give NORMAL.
 */
package com.seldavan.enecoapp.shared.core.model.nba

enum class ButtonType {
  NORMAL,
  STRONG;

  companion object {
    fun create(name: String?): ButtonType {
      return enumValues<ButtonType>().firstOrNull { it.name.equals(name, true) } ?: NORMAL
    }
  }
}
