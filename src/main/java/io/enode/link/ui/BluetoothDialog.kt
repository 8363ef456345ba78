/*
 * Shows a dialog that cannot be cancelled. Its list is filled from scan results stored before the
 * dialog is built, or it shows a spinner view when no results are stored yet. The selection
 * callback lives in the companion object, so newInstance sets it for every instance rather than
 * for one dialog.
 */
package io.enode.link.ui

import android.app.Dialog
import android.bluetooth.le.ScanResult
import android.os.Bundle
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.talvolin.seldavan.myeneco.R
import app.syterio.DeviceListAdapter
import app.syterio.DeviceSelectionClickListener
import app.syterio.EmptyScanResultAction

/** Dialog listing the discovered Bluetooth devices */
internal class BluetoothDialog : DialogFragment() {
    internal lateinit var adapter: DeviceListAdapter
    internal var pendingResults: Set<ScanResult>? = null

    @Keep
    companion object {
        fun newInstance(
            title: String,
            onSelect: (ScanResult) -> Unit = NoOpScanSelector
        ): BluetoothDialog {
            // Overwrites the shared callback, so the latest newInstance call decides what any
            // dialog still on screen reports to.
            this.onSelect = onSelect
            return BluetoothDialog().apply {
                arguments = bundleOf("title" to title)
            }
        }

        /**
         * Starts as EmptyScanResultAction until newInstance replaces it, even though the parameter
         * default is NoOpScanSelector.
         */
        var onSelect: (result: ScanResult) -> Unit = EmptyScanResultAction
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing arguments bundle or title key gives an empty title.
        val title: String = arguments?.getString("title") ?: ""
        adapter = DeviceListAdapter(requireActivity())

        // Back presses and outside taps cannot dismiss it, so dismissal is left to the listeners
        // attached below.
        isCancelable = false
        val builder = AlertDialog.Builder(requireActivity()).apply {
            setTitle(title)
            setAdapter(adapter, DeviceSelectionClickListener(this@BluetoothDialog, 0))
            setPositiveButton("Close", DeviceSelectionClickListener(this@BluetoothDialog, 1))
        }

        var dialog: AlertDialog? = null
        // After use, pendingResults becomes an empty set rather than null. A later rebuild
        // therefore takes this branch and shows an empty list without the spinner.
        if (pendingResults != null) {
            adapter.addAll(pendingResults!!)
            adapter.notifyDataSetChanged()
            pendingResults = setOf()
            dialog = builder.create()
        }
        // With no stored results, the spinner layout is set as the dialog view.
        return dialog ?: builder.setView(R.layout.view_syterio_spinner).create()
    }

}
