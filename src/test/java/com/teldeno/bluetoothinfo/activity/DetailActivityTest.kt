/*
 * Drives the detail screen the way a user reaches it: a device is paired, its single row on the
 * main screen is tapped, and the intent that tap starts is used to build DetailActivity. Tests
 * then check the shown fields, which views hide for a device with no UUIDs, the share text and up
 * navigation. assertUpLeadsToTheList sits at top level so the About screen test in the same
 * package can reuse it.
 */
package com.teldeno.bluetoothinfo.activity

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.teldeno.bluetoothinfo.R
import com.teldeno.bluetoothinfo.device
import com.teldeno.bluetoothinfo.pair
import com.teldeno.bluetoothinfo.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {

    private val a2dpSink = "0000110b-0000-1000-8000-00805f9b34fb"
    private val avrcp = "0000110e-0000-1000-8000-00805f9b34fb"

    /** Pairs the device, taps its row on the main screen and opens the details it starts. */
    private fun openDetails(device: BluetoothDevice): DetailActivity {
        pair(device)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rows(main).single().performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Checks that the tap targets DetailActivity before that same intent, extras included, is
        // replayed to build the screen.
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    private fun DetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun DetailActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun tappedRowShowsTheDeviceWithItsProfilesAndUUIDs() {
        // A classic device with two UUIDs, each expected to map to a profile name, so both
        // profiles and UUIDs show one entry per line in the given order.
        val activity = openDetails(device("Headset", "00:11:22:33:44:55", BluetoothDevice.DEVICE_TYPE_CLASSIC, a2dpSink, avrcp))

        assertEquals("Headset", activity.supportActionBar!!.title)
        assertEquals("Headset", activity.text(R.id.text_bluetooth_device))
        assertEquals("00:11:22:33:44:55", activity.text(R.id.text_mac_address))
        assertEquals("Classic - BR/EDR", activity.text(R.id.text_type))
        assertEquals("A2DP - SNK\nAVRCP", activity.text(R.id.text_profiles))
        assertEquals("$a2dpSink\n$avrcp", activity.text(R.id.text_uuids))
    }

    @Test
    fun deviceWithoutUUIDsHidesDividerProfilesAndUUIDCard() {
        // An LE device made with no UUIDs: its type still shows, while the type divider, the
        // profiles block and the UUID card are all gone.
        val activity = openDetails(device("Mouse", "00:11:22:33:44:66", BluetoothDevice.DEVICE_TYPE_LE))

        assertEquals(View.VISIBLE, activity.visibility(R.id.text_type))
        assertEquals(View.GONE, activity.visibility(R.id.divider_type))
        assertEquals(View.GONE, activity.visibility(R.id.layout_profiles))
        assertEquals(View.GONE, activity.visibility(R.id.card_uuid))
    }

    @Test
    fun shareSendsTheNumberedDetailsAsPlainText() {
        val activity = openDetails(device("Headset", "00:11:22:33:44:55", BluetoothDevice.DEVICE_TYPE_CLASSIC, a2dpSink, avrcp))
        shadowOf(activity).clickMenuItem(R.id.menu_share)

        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The share text is compared exactly: five numbered fields, with the profile and UUID
        // lists each starting on a new line after their labels, whose colon spacing differs.
        assertEquals("1.Bluetooth Device : Headset\n2.MAC Address : 00:11:22:33:44:55\n3.Type : Classic - BR/EDR\n" +
            "4.Profiles Supported:\nA2DP - SNK\nAVRCP\n5.UUIDs :\n$a2dpSink\n$avrcp",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun upArrowLeadsBackToTheList() {
        val activity = openDetails(device("Mouse", "00:11:22:33:44:66", BluetoothDevice.DEVICE_TYPE_LE))
        assertUpLeadsToTheList(activity)
    }
}

/** The action bar shows the up arrow, and the manifest names the list as the screen it leads to. */
fun assertUpLeadsToTheList(activity: AppCompatActivity) {
    // displayOptions is a bit mask, so DISPLAY_HOME_AS_UP is tested with a bitwise and.
    assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
    // Reads the parent intent instead of pressing up, so nothing is started; a missing parent
    // makes the !! throw.
    assertEquals(MainActivity::class.java.name, activity.supportParentActivityIntent!!.component!!.className)
}
