/*
 * Starts the app through its launcher intent, which is expected to open PermissionsActivity, and
 * follows its three ways out: permission granted and Bluetooth turned on lead to the main screen,
 * a denied permission shows a toast and finishes, and refusing to turn Bluetooth on finishes. The
 * user's answers are fed back by hand through the shadow and the callback, since no system dialog
 * runs.
 */
package com.teldeno.bluetoothinfo.activity

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.widget.TextView
import com.teldeno.bluetoothinfo.R
import com.teldeno.bluetoothinfo.device
import com.teldeno.bluetoothinfo.pair
import com.teldeno.bluetoothinfo.rows
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionsActivityTest {

    /** Starts the app the way the launcher does. */
    private fun launch(): PermissionsActivity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is resolved from the manifest; the !! fails if none is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(PermissionsActivity::class.java, intent).setup().get()
    }

    @Test
    fun grantedAndTurnedOnOpensTheMainScreenListingThePairedDevice() {
        // pair also grants BLUETOOTH_CONNECT, so the first thing the activity is expected to start
        // is the request to enable Bluetooth.
        pair(device("Headset", "00:11:22:33:44:55", BluetoothDevice.DEVICE_TYPE_CLASSIC))
        val activity = launch()

        val enable = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.action)
        // Answering OK to the enable request is what starts the main screen, whose intent is then
        // replayed.
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, null)

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        val row = rows(main).single()
        assertEquals("Headset", row.findViewById<TextView>(R.id.text_paired_device).text.toString())
    }

    @Test
    fun deniedPermissionShowsTheToastAndCloses() {
        val activity = launch()
        // Without a pair call the permission is not granted, so the activity requests it.
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(BLUETOOTH_CONNECT), request.requestedPermissions)

        // The user's answer is delivered by calling the callback directly; the suppression covers
        // its deprecation.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals("Allow : Nearby devices Permission in Settings to use app", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bluetoothNotTurnedOnCloses() {
        pair()
        val activity = launch()
        val enable = shadowOf(activity).nextStartedActivityForResult
        // The permission is granted by pair(), so only the canceled enable request is exercised.
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }
}
