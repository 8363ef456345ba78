/*
 * Builds the Output for the dongle connectivity debug screen from five inputs. These are the
 * Bluetooth connection state, a not-paired flag, the latest SSID, the Wi-Fi connection state and a
 * container holding the pairing flag. invoke copies them into a fresh instance and runs
 * invokeSuspend, which never suspends. Along the way it appends unseen SSIDs to the view model's
 * ssids list, which persists across calls and feeds the SSID menu. Each status value maps to a
 * fixed label, and the two pairing flags enable or disable the Connect and Unpair buttons.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity;

import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment;
import com.seldavan.enecoapp.shared.common.ui.design.token.MenuListItemToken;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

/**
 * The fields hold one call's inputs; invoke fills them on a new instance before running the body.
 */
public final class DongleDebugStateFunction extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   public DongleConnectivityService.BluetoothConnectionState connectionState;
   public boolean isNotPaired;
   public DongleConnectivityService.SSID ssid;
   public DongleConnectivityService.WifiConnectionState wifiState;
   public CommonDataContainer container;
   /**
    * Shared across calls: its ssids list accumulates between invocations and its
    * bluetoothPermission drives two labels.
    */
   public final DongleConnectivityDebugViewModelImpl viewModel;

   public DongleDebugStateFunction(Continuation completion, DongleConnectivityDebugViewModelImpl viewModel) {
      // Arity 6 counts the five inputs plus the completion continuation.
      super(6, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      DongleConnectivityService.BluetoothConnectionState connectionState = this.connectionState;
      boolean isNotPaired = this.isNotPaired;
      DongleConnectivityService.SSID ssid = this.ssid;
      DongleConnectivityService.WifiConnectionState wifiState = this.wifiState;
      CommonDataContainer container = this.container;
      DongleConnectivityDebugViewModelImpl viewModel = this.viewModel;
      // Remember every SSID seen so far for the selection list
      if (ssid != null && !viewModel.ssids.contains(ssid)) {
         // plus returns a new list, which replaces the old reference instead of mutating it.
         viewModel.ssids = CollectionsKt.plus(viewModel.ssids, ssid);
      }

      Boolean actualOrStaleData = (Boolean) container.getActualOrStaleData();
      boolean isPaired;
      // Missing pairing data counts as not paired, which turns Unpair off and shows "not paired".
      if (actualOrStaleData != null) {
         isPaired = actualOrStaleData;
      } else {
         isPaired = false;
      }

      NavigationBarDefinition<DongleConnectivityDebugViewModel.Event> navigationBar = new NavigationBarDefinition<>("Dongle connectivity",
            Alignment.START, false, null, false, CollectionsKt.emptyList(), null);
      // Only the service-off permission shows OFF; denied and granted both read "Service is ON".
      String serviceStatus = viewModel.bluetoothPermission == DongleConnectivityService.PermissionResult.BLUETOOTH_SERVICE_OFF
            ? "Service is OFF" : "Service is ON";
      ButtonDefinition operatingSettingsButton = new ButtonDefinition<>(null, "Operating settings", null, ComponentState.ACTIVE, null, null,
            DongleConnectivityDebugViewModel.Event.OpenOperatingSystemBluetoothSettings.INSTANCE);
      DongleConnectivityService.PermissionResult permission = viewModel.bluetoothPermission;
      String permissionStatus;
      // A null permission makes this Java enum switch throw NullPointerException before any case
      // runs.
      switch (permission) {
         case BLUETOOTH_SERVICE_OFF:
            permissionStatus = "Enable OS settings first";
            break;
         case AUTHORIZATION_DENIED:
            permissionStatus = "You denied Bluetooth for app";
            break;
         case AUTHORIZATION_GRANTED:
            permissionStatus = "Granted!";
            break;
         default:
            // Reached only by an enum constant other than the three handled ones.
            throw new NoWhenBranchMatchedException();
      }

      ButtonDefinition applicationSettingsButton = new ButtonDefinition<>(null, "Application bluetooth settings", null, ComponentState.ACTIVE, null,
            null, DongleConnectivityDebugViewModel.Event.OpenApplicationBluetoothSettings.INSTANCE);
      String connectionStatus;
      // Checked in order against each sealed subtype; a null state matches none and throws
      // NoWhenBranchMatchedException.
      if (connectionState instanceof DongleConnectivityService.BluetoothConnectionState.Scanning) {
         connectionStatus = "Scanning for device...\u2699\ufe0f";
      } else if (connectionState instanceof DongleConnectivityService.BluetoothConnectionState.Idle) {
         connectionStatus = "Idle";
      } else if (connectionState instanceof DongleConnectivityService.BluetoothConnectionState.SuccessfullyConnected) {
         // The label appends the device id; for an id of 42 it reads "Successfully connected to
         // device with id 42".
         connectionStatus = "Successfully connected to device with id "
               + ((DongleConnectivityService.BluetoothConnectionState.SuccessfullyConnected) connectionState).getId();
      } else if (connectionState instanceof DongleConnectivityService.BluetoothConnectionState.Failed) {
         connectionStatus = "Could not find device in appropriate amount of seconds";
      } else {
         if (!(connectionState instanceof DongleConnectivityService.BluetoothConnectionState.Disconnected)) {
            throw new NoWhenBranchMatchedException();
         }

         connectionStatus = "Disconnected from device";
      }

      ButtonDefinition startConnectingButton = new ButtonDefinition<>(null, "Start connecting", null, ComponentState.ACTIVE, null, null,
            DongleConnectivityDebugViewModel.Event.StartConnecting.INSTANCE);
      ButtonDefinition disconnectButton = new ButtonDefinition<>(null, "Disconnect", null, ComponentState.ACTIVE, null, null,
            DongleConnectivityDebugViewModel.Event.Disconnect.INSTANCE);
      ButtonDefinition requestSsidsButton = new ButtonDefinition<>(null, "Request SSIDs", null, ComponentState.ACTIVE, null, null,
            DongleConnectivityDebugViewModel.Event.RequestSSIDs.INSTANCE);
      ListDefinition.Companion listCompanion = ListDefinition.Companion;
      Iterable ssids = (Iterable) viewModel.ssids;
      // The capacity is the size when ssids is a Collection, otherwise 10.
      ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ssids, 10));
      for (DongleConnectivityService.SSID ssidItem : (Iterable<DongleConnectivityService.SSID>) ssids) {
         String name = ssidItem.getSsid();
         // A null SSID name becomes an empty string, which then serves as title, analytics name
         // and payload of the SelectedSSID event.
         if (name == null) {
            name = "";
         }
         // Each row is already loaded data, so the menu shows it without a loading state.
         items.add(Loadable.Companion.data(new MenuListItemDefinition<>(name, true,
               Images.INSTANCE.getCALENDAR_EDIT_24(), name, "", null,
               new MenuListItemDefinition.Type.Button(new DongleConnectivityDebugViewModel.Event.SelectedSSID(name)),
               CollectionsKt.listOf(Images.INSTANCE.getCHEVRON_RIGHT_24()), new MenuListItemDefinition.Analytics(name),
               MenuListItemToken.DEFAULT, false)));
      }

      // The list holds one row per SSID gathered so far, in first-seen order.
      ListDefinition ssidList = listCompanion.createLoadableMenu("Select a SSID", items);
      DongleConnectivityDebugViewModel.Event.SelectedPassword password = DongleConnectivityDebugViewModel.Event.SelectedPassword.INSTANCE;
      // Connect is enabled only while the not-paired input is true.
      ButtonDefinition connectButton = new ButtonDefinition<>(null, "Connect", null, isNotPaired ? ComponentState.ACTIVE : ComponentState.DISABLED,
            null, null, DongleConnectivityDebugViewModel.Event.ConnectWifi.INSTANCE);
      String wifiStatus;
      // As with permission, a null wifiState throws NullPointerException here.
      switch (wifiState) {
         case Idle:
            wifiStatus = "Idle";
            break;
         case Connecting:
            wifiStatus = "Connecting to ";
            break;
         case Succeeded:
            wifiStatus = "Successfully connected!";
            break;
         case AuthenticationFailed:
            wifiStatus = "Authentication failed";
            break;
         case Failed:
            wifiStatus = "Technical failure during connecting";
            break;
         case TimeOut:
            wifiStatus = "Timed out";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // This label and the Unpair button both follow the container's pairing flag, not the
      // isNotPaired input.
      String pairingStatus = isPaired ? "paired" : "not paired";
      DongleConnectivityDebugViewModel.Event.Unpair unpair = DongleConnectivityDebugViewModel.Event.Unpair.INSTANCE;
      ComponentState unpairState = isPaired ? ComponentState.ACTIVE : ComponentState.DISABLED;
      ButtonDefinition unpairButton = new ButtonDefinition<>(null, "Unpair", null, unpairState, null, null, unpair);
      // The arguments are positional, so reordering them changes which screen slot shows which
      // text or component.
      return new DongleConnectivityDebugViewModel.Output(navigationBar,
            "In this screen you can manipulate the dongle connectivity!", serviceStatus, operatingSettingsButton, permissionStatus,
            applicationSettingsButton, "Connection status", connectionStatus, startConnectingButton, disconnectButton,
            "Wifi connectivity", requestSsidsButton, "Select a SSID", ssidList, "Wifi password", password, connectButton,
            wifiStatus, "Dongle Pairing Status", pairingStatus, unpairButton);
   }

   @Override
   public final Object invoke(Object connectionState, Object isNotPaired, Object ssid, Object wifiState, Object container, Object completion) {
      // A new instance per call keeps this call's inputs apart from other calls, while the shared
      // viewModel is kept.
      DongleDebugStateFunction function = new DongleDebugStateFunction((Continuation) completion, this.viewModel);
      function.connectionState = (DongleConnectivityService.BluetoothConnectionState) connectionState;
      // Unboxing throws NullPointerException if the flag argument is null.
      function.isNotPaired = (Boolean) isNotPaired;
      function.ssid = (DongleConnectivityService.SSID) ssid;
      function.wifiState = (DongleConnectivityService.WifiConnectionState) wifiState;
      function.container = (CommonDataContainer) container;
      // Runs the body directly with Unit and returns the built Output, since nothing here
      // suspends.
      return function.invokeSuspend(Unit.INSTANCE);
   }
}
