/*
 * Broadcast receiver that compares each incoming intent's action with the system boot-completed
 * action.
 */
package com.seldavan.enecoapp.util.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
        }
    }
}
