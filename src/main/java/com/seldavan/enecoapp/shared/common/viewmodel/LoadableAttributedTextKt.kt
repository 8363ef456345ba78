/*
 * Converts a nullable String or AttributedText into loadable text, treating null as still loading;
 * a non-null String is first turned into attributed text.
 */
@file:JvmName("LoadableAttributedTextKt")

package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed

val String?.asLoadableAttributedText
    get() =
        if (this != null) LoadableAttributedText.Value(attributed()) else LoadableAttributedText.Loading

val AttributedText?.asLoadableAttributedText
    get() =
        if (this != null) LoadableAttributedText.Value(this) else LoadableAttributedText.Loading
