/*
 * Picks at most one update message to show for an app version. The messages are sorted, filtered
 * by version, and then the first enabled one is returned unless it is muted.
 */
package com.seldavan.enecoapp.shared.common.domain.messages;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.CollectionsKt;

import wk.ComparisonsKt;

public final class UpdateMessageKt {
    @Nullable
    public static final UpdateMessage bestMatchingUpdateMessage(@NotNull List<UpdateMessage> list, @NotNull String appVersion, @NotNull List<String> mutedMessages) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(mutedMessages, "mutedMessages");
        // Comparing second against first orders the messages by conditions in descending order, so
        // messages with the highest-ranked conditions are checked first.
        Iterable sorted = CollectionsKt.sortedWith(list, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((UpdateMessage)second).getConditions(), ((UpdateMessage)first).getConditions());
            }
        });
        // The sorted order is kept, so the matching list runs from the highest conditions down.
        ArrayList<UpdateMessage> matching = new ArrayList<>();
        for(Object item : sorted) {
            UpdateMessage message = (UpdateMessage)item;
            if(ConditionedMessageKt.matchesVersion(message, appVersion)) {
                matching.add(message);
            }
        }

        // Only the first enabled match is considered. If it is muted and its priority is not 5,
        // the method returns null rather than trying a later enabled message.
        UpdateMessage firstEnabled = null;
        for(UpdateMessage message : matching) {
            if(message.getEnabled()) {
                firstEnabled = message;
                break;
            }
        }

        // Messages with priority 5 are shown even when muted.
        if(firstEnabled != null && (firstEnabled.getPriority() == 5 || !mutedMessages.contains(firstEnabled.getId()))) {
            return firstEnabled;
        }

        return null;
    }
}
