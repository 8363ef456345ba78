/*
 * Builds a debug screen for dongle connectivity from the view model's current output, which
 * NavigationBarLayout passes to the content block. Every text, button and list reads its value
 * from that output. The screen is grouped into dongle pairing, Bluetooth status, connect and
 * disconnect, and a bordered Wi‑Fi block with an SSID list and a password field, followed by a
 * connect‑Wi‑Fi button. The only state kept locally is the typed password.
 */
package com.seldavan.enecoapp.ui.screens.demo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.extensions.toStringHandler

@Composable
fun DemoConnectivityScreen(viewModel: DongleConnectivityDebugViewModel) {
    // The onAction block is empty, so any action this layout passes up is dropped at this level.
    NavigationBarLayout(
        viewModel,
        onAction = {},
    ) { output ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The screen's title heads the scrolling column, above the first heading.
            Text("A screen")
            Text(
                output.donglePairingStatusTitle,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold
            )
            Text(output.donglePairingStatus)
            ButtonComponent(output.dongleUnpairButton)
            // Spacers count as children, so spacedBy gaps surround them: 12 + 12 + 12 gives 36dp
            // between the unpair button and the title below.
            Spacer(modifier = Modifier.height(12.dp))
            Text(output.title)
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                // With weight(1f) as the only child of the Row, the status text takes the full row
                // width.
                Text(output.osBluetoothStatus, modifier = Modifier.weight(1f))
            }
            Row {
                // Weighted children are measured after unweighted ones, so the text gets whatever
                // width the settings button leaves. Long status text wraps instead of pushing the
                // button out of the row.
                Text(output.appBluetoothStatus, modifier = Modifier.weight(1f))
                ButtonComponent(output.appBluetoothSettings, Modifier.wrapContentWidth())
            }
            // Together with the spacedBy gaps on both sides, this spacer separates the sections by
            // 12 + 32 + 12 = 56dp.
            Spacer(modifier = Modifier.height(32.dp))
            // This column has no spacedBy, so its title, status and buttons sit directly against
            // each other.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    output.startConnectTitle,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(output.startConnectStatus)
                ButtonComponent(output.startConnect)
                ButtonComponent(output.disconnect)
            }

            // The border comes before the padding in the modifier chain, so the 10dp of padding
            // sits inside the 2dp black frame.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(BorderStroke(2.dp, Color.Black))
                    .padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(output.wifiSSIDsTitle, fontSize = 32.sp, fontWeight = FontWeight.Bold)
                Text(output.wifiConnectingState)
                ButtonComponent(output.requestWifiSSIDs)
                Spacer(modifier = Modifier.height(12.dp))
                ListComponent(output.wifiSSIDs)
                // The typed password is kept here and handed on with the entry event; the
                // placeholder shows while it is empty.
                var password by remember { mutableStateOf("") }
                TextField(
                    value = password,
                    onValueChange = output.onPasswordEntryEvent.toStringHandler { password = it } ?: {},
                    placeholder = { Text(output.passwordPlaceholder) },
                )
            }
            // This button is a child of the outer column, so it sits below the bordered Wi‑Fi box
            // rather than inside it.
            ButtonComponent(output.connectWifi)
        }
    }
}
