/*
 * A thread named "POST CrashReport" that makes one call to CommunicationManager.handleSendEvents
 * with the values fixed at construction, passing false as the last argument. It stores the
 * returned boolean in sendResult.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.comm.MonitoringDataPacket;
import com.dynatrace.android.agent.conf.ServerConfiguration;

public final class CrashReportSenderThread extends Thread {
    public final MonitoringDataPacket dataPacket;
    public final long endTime;
    public final CommunicationManager manager;
    public final int maxEvents;
    public final boolean sendNow;
    public final ServerConfiguration serverConfiguration;
    public final long startTime;
    /**
     * Stays false until run completes. The field is not volatile, so another thread should read it
     * only after joining this thread.
     */
    public boolean sendResult = false;

    public CrashReportSenderThread(CommunicationManager communicationManager, ServerConfiguration serverConfig, MonitoringDataPacket packet, int events, boolean now, long start, long end) {
        this.manager = communicationManager;
        setName("POST CrashReport");
        this.serverConfiguration = serverConfig;
        this.dataPacket = packet;
        this.maxEvents = events;
        this.sendNow = now;
        this.startTime = start;
        this.endTime = end;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        this.sendResult = this.manager.handleSendEvents(this.serverConfiguration, this.dataPacket, this.maxEvents, this.sendNow, this.startTime, this.endTime, false);
    }
}
