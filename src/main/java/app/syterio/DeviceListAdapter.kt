/*
 * Shows Bluetooth scan results in a list, one bt_device_item row per result, with the device name
 * in the row. The adapter starts with an empty backing list, so rows appear only after items are
 * added. A recycled row view is reused when one is passed in.
 */
package app.syterio

import android.bluetooth.le.ScanResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talvolin.seldavan.myeneco.R

class DeviceListAdapter(ctx: FragmentActivity) : ArrayAdapter<ScanResult>(
    ctx,
    R.layout.bt_device_item,
    ArrayList()
) {

    private val layoutId = R.layout.bt_device_item

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        }
        val deviceName = view!!.findViewById<View>(R.id.device_name) as TextView
        val device: ScanResult? = getItem(position)
        // Falls back to 'Unknown Device' when the item, its device or its name is null.
        val name: String = device?.device?.name ?: "Unknown Device"
        deviceName.text = name
        return view
    }
}
