/*
 * Maps a nullable name to a description style case-insensitively, defaulting to NORMAL for null or
 * unknown names.
 */
package com.seldavan.enecoapp.shared.core.model.nba

enum class DescriptionType {
  NORMAL,
  PROMO;

  companion object {
    fun create(name: String?): DescriptionType {
      return enumValues<DescriptionType>().firstOrNull { it.name.equals(name, true) } ?: NORMAL
    }
  }
}
