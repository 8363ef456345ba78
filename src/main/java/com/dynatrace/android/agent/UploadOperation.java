/*
 * Serves two callbacks from two object slots, an int and a variant. As a guarded operation it
 * calls DTXActionImpl.dispatchAction for variant 0 and Dynatrace.dispatchEvent for any other
 * variant. As a critical section it passes first, second and number to Uploader.f, whatever the
 * variant.
 */
package com.dynatrace.android.agent;

import com.dynatrace.agent.RumEventDispatcher;
import com.dynatrace.android.agent.data.Session;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadOperation implements GuardedEventDispatcher.GuardedOperation, SynchronizationGuard.CriticalSection {
    // selects which dispatch execute(RumEventDispatcher) performs
    public final int variant;
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * The caller picks the variant, and with it the casts execute(RumEventDispatcher) applies to
     * first and second.
     */
    public UploadOperation(Object first, Object second, int number, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Fixes variant 1 and stores the session in first and the text in second, the reverse of the
     * parameter order, to match the casts in the event branch.
     */
    public UploadOperation(String text, Session session, int number) {
        this.variant = 1;
        this.second = text;
        this.number = number;
        this.first = session;
    }

    @Override
    public void execute(RumEventDispatcher rumEventDispatcher) {
        switch (this.variant) {
            case 0:
                DTXActionImpl.dispatchAction((DTXActionImpl) this.first, (String) this.second, this.number, rumEventDispatcher);
                break;
            default:
                // Any variant other than 0 lands here and reads first as the Session and second as
                // the event text.
                Session session = (Session) this.first;
                Dynatrace.dispatchEvent((String) this.second, this.number, session, rumEventDispatcher);
                break;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Reads first as the Uploader and second as a TransportContext.
        return Uploader.f((Uploader) this.first, (TransportContext) this.second, this.number);
    }
}
