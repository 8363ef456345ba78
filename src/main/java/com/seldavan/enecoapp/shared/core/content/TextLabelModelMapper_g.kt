/*
 * Maps a domain TextLabel back to its network model, copying all six fields unchanged.
 */
package com.seldavan.enecoapp.shared.core.content

fun TextLabel.toNetworkModel() = TextLabelNetworkModel(
  filter = filter,
  key = key,
  value = value,
  type = type,
  url = url,
  language = language
)
