/*
 * Converts an iterable of LocaleKey wrappers into an Android LocaleList, which is then wrapped in
 * a LocaleSpan or set as the text locales of a paint object. Both methods follow the same steps:
 * gather each key's locale in iteration order, turn the list into an array, build the LocaleList.
 */
package app.locale2;

import app.locale.ErrorHandlingLambda;

import collections.CollectionMapper;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import app.text.spans.NotificationKind;

import app.locale.LocaleKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class LocaleSpanFactory {
    public static final LocaleSpanFactory INSTANCE = new LocaleSpanFactory();

    @NotNull
    public final Object createLocaleSpan(@NotNull ErrorHandlingLambda languageAndRegion) {
        // Initial capacity comes from CollectionMapper.collectionSizeOrDefault, with 10 given as
        // the fallback.
        Collection destination = new ArrayList(CollectionMapper.collectionSizeOrDefault(languageAndRegion, 10));
        Iterator iterator = languageAndRegion.iterator();

        while(iterator.hasNext()) {
            LocaleKey it = (LocaleKey)iterator.next();
            destination.add(it.locale);
        }

        // toArray with an empty array yields an array of exactly the list's length. copyOf then
        // makes a second array of the same length, which is the one the LocaleList receives.
        Locale[] locales = (Locale[])destination.toArray(new Locale[0]);
        locales = Arrays.copyOf(locales, locales.length);
        LocaleList localeList = new LocaleList(locales);
        return new LocaleSpan(localeList);
    }

    /**
     * Same locale gathering as createLocaleSpan, but the resulting LocaleList goes straight to
     * setTextLocales on the given paint and nothing is returned.
     */
    public final void applyTextLocales(@NotNull NotificationKind paint, @NotNull ErrorHandlingLambda languageAndRegion) {
        Collection destination = new ArrayList(CollectionMapper.collectionSizeOrDefault(languageAndRegion, 10));
        Iterator iterator = languageAndRegion.iterator();

        while(iterator.hasNext()) {
            LocaleKey it = (LocaleKey)iterator.next();
            destination.add(it.locale);
        }

        Locale[] locales = (Locale[])destination.toArray(new Locale[0]);
        locales = Arrays.copyOf(locales, locales.length);
        paint.setTextLocales(new LocaleList(locales));
    }
}
