/*
 * Pairs a buffered channel with a coroutine launched in the given scope to run the handler.
 * enabled is a plain mutable flag set from the constructor. cancel shuts down both the channel and
 * the coroutine.
 */
package ui.activity;

import coroutines.BuildersKt;
import coroutines.LaunchedJob;

import channels.BufferedChannel;
import channels.OverflowPolicy;

import scope.ContextScope;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import factory.DurationFactory;

public final class BackCancellation {
    
    public boolean enabled;
    public final BufferedChannel channel;
    public final LaunchedJob job;
    
    // Creates the channel and launches a coroutine in the given scope
    // that runs the handler.
    public BackCancellation(ContextScope scope, boolean z, 
                            Function2 function2) {
        this.enabled = z;
        // The channel is created from a DurationFactory with arguments -2 and 4 and the SUSPEND
        // overflow policy.
        this.channel = DurationFactory.create(
            -2,
            4,
            OverflowPolicy.SUSPEND
        );
        this.job = BuildersKt.launch(
            scope,
            null,
            null,
            new ThermostatControlCompanion(function2, this, null),
            3
        );
    }
    
    /**
     * Closes or cancels the channel with a CancellationException whose message is "onBack
     * cancelled", then cancels the job with no cause.
     */
    public void cancel() {
        CancellationException cancellationException = new CancellationException("onBack cancelled");
        channel.closeOrCancel(cancellationException, true);
        job.cancel(null);
    }
}
