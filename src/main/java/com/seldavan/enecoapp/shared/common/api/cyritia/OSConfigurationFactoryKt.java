/*
 * Picks the app language from the device locale and reports a fixed application state. getLanguage
 * walks the app configuration's supported languages in order and stops at the first one for which
 * t.t, given the locale tag, the language code and true, returns true. getApplicationState always
 * returns ACTIVE.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia;

import com.seldavan.enecoapp.shared.common.MultiLabelAppKt;

import java.util.Iterator;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import pl.t;

public final class OSConfigurationFactoryKt {
    @NotNull
    public static final Language getLanguage() {
        // eerste ondersteunde taal die bij de taaltag van het toestel past, anders de standaardtaal
        String defaultLanguageTag = Locale.getDefault().toLanguageTag();
        Iterator<Language> iterator = MultiLabelAppKt.getAppConfiguration().getSupportedLanguages().iterator();
        Object candidate;
        Language it;
        do {
            if (!iterator.hasNext()) {
                // Null marks that the list ran out with no match, which sends the return to the
                // configured default language.
                candidate = null;
                break;
            }

            candidate = iterator.next();
            it = (Language)candidate;
        } while (!t.t(defaultLanguageTag, it.getLanguageCode(), true));

        it = (Language)candidate;
        return it != null ? it : MultiLabelAppKt.getAppConfiguration().getDefaultLanguage();
    }

    @NotNull
    public static final ApplicationState getApplicationState() {
        return ApplicationState.ACTIVE;
    }
}
