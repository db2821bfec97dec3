/*
 * Shared test helpers build fake Bluetooth devices on Robolectric's shadows, install them as the
 * adapter's bonded set with BLUETOOTH_CONNECT granted, and read back the main screen's laid-out
 * list rows. Tests call pair before building an activity and call rows only after setup.
 */
package com.teldeno.bluetoothinfo

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.os.ParcelUuid
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

/** A device from Robolectric's Bluetooth shadows. */
fun device(name: String, address: String, type: Int, vararg uuids: String): BluetoothDevice =
    ShadowBluetoothDevice.newInstance(address).also {
        shadowOf(it).setName(name)
        shadowOf(it).setType(type)
        // UUIDs are set only when some are given, so a device made without any models one that
        // reports no UUIDs.
        if (uuids.isNotEmpty()) shadowOf(it).setUuids(uuids.map(ParcelUuid::fromString).toTypedArray())
    }

/** Grants BLUETOOTH_CONNECT and makes these the adapter's bonded devices. */
fun pair(vararg devices: BluetoothDevice) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(BLUETOOTH_CONNECT)
    // setBondedDevices replaces the whole set, so pair() with no arguments leaves no bonded
    // device.
    shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setBondedDevices(devices.toSet())
}

/** The rows that the main screen's list shows once laid out. */
fun rows(activity: Activity): List<View> {
    val list = activity.findViewById<RecyclerView>(R.id.rv_paired_device)
    // Idling first runs posted main-thread work before the list is measured.
    shadowOf(Looper.getMainLooper()).idle()
    // Rows exist only after layout; an unspecified height lets every row, not just a screenful,
    // become a child.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
    list.layout(0, 0, 480, list.measuredHeight)
    return (0 until list.childCount).map(list::getChildAt)
}
