/*
 * Two chat button variants, each resolved to a ChatButtonDefinition.Style by style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

@Suppress("unused")
public enum class ChatButtonToken { WITH_LABEL, ICON_ONLY }
