/*
 * Checks the main screen's list of bonded devices: each row's name and type label, dividers under
 * every row but the last, reloading on resume and on a Bluetooth state-on broadcast, the empty
 * state and the About menu. Each test pairs devices before building the activity so the first
 * layout already reflects them; later changes to the bonded set show only after a resume or the
 * broadcast.
 */
package com.teldeno.bluetoothinfo.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.teldeno.bluetoothinfo.R
import com.teldeno.bluetoothinfo.app.Constant
import com.teldeno.bluetoothinfo.device
import com.teldeno.bluetoothinfo.pair
import com.teldeno.bluetoothinfo.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit creates a new test instance for each test, so these devices are fresh in every test.
     */
    private val speaker = device("Speaker", "00:00:00:00:00:01", BluetoothDevice.DEVICE_TYPE_CLASSIC)
    private val band = device("Band", "00:00:00:00:00:02", BluetoothDevice.DEVICE_TYPE_LE)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listsEachBondedDeviceWithItsTypeAndADividerUnderAllButTheLast() {
        pair(speaker, band, device("Car", "00:00:00:00:00:03", BluetoothDevice.DEVICE_TYPE_DUAL),
            device("Tag", "00:00:00:00:00:04", BluetoothDevice.DEVICE_TYPE_UNKNOWN))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
        val rows = rows(activity)
        // Rows are compared as a name-to-type map, so the check does not depend on the order the
        // bonded set yields; the four device types cover each type label.
        assertEquals(
            mapOf("Speaker" to Constant.DEVICE_TYPE_VAL_CLASSIC, "Band" to Constant.DEVICE_TYPE_VAL_LE,
                "Car" to Constant.DEVICE_TYPE_VAL_DUAL, "Tag" to Constant.DEVICE_TYPE_VAL_UNKNOWN),
            rows.associate { it.text(R.id.text_paired_device) to it.text(R.id.text_paired_device_type) })
        // Dividers are checked by position: only the last row's is gone, whichever device lands
        // there.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE),
            rows.map { it.findViewById<View>(R.id.view_divider).visibility })
    }

    @Test
    fun resumeReloadsTheListAndTheOldLastRowGetsItsDividerBack() {
        pair(speaker)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Laying out with one device makes that row the last, its divider gone, before a second
        // device is paired.
        rows(controller.get())

        pair(speaker, band)
        // The old last row now comes first and must show its divider again rather than keep the
        // gone state from the first layout.
        controller.pause().resume()

        assertEquals(listOf(View.VISIBLE, View.GONE),
            rows(controller.get()).map { it.findViewById<View>(R.id.view_divider).visibility })
    }

    @Test
    fun noBondedDeviceShowsTheNoDeviceViewAndHidesTheCard() {
        pair()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_no_device_paired).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.card_paired_devices).visibility)
    }

    @Test
    fun bluetoothTurnedOnReloadsTheListUntilDestroyed() {
        pair()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()

        // Both views are hidden by hand so that seeing them visible afterwards can only come from
        // the broadcast handling.
        activity.findViewById<View>(R.id.text_title_paired_device).visibility = View.GONE
        activity.findViewById<View>(R.id.layout_frame_device_list).visibility = View.GONE
        pair(speaker)
        val stateOn = Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON)
        // The broadcast reaches receivers registered with the app; idling the main looper delivers
        // it before the asserts.
        activity.sendBroadcast(stateOn)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.text_title_paired_device).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_frame_device_list).visibility)
        assertEquals(listOf("Speaker"), rows(activity).map { it.text(R.id.text_paired_device) })

        controller.destroy()
        // No receiver is left for the state intent after destroy, so the activity unregisters what
        // it registered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(stateOn).isEmpty())
    }

    @Test
    fun aboutMenuOpensAboutWithTheVersionAndUpArrow() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // clickMenuItem returns whether the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_about))

        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("About", about.supportActionBar!!.title)
        // The version label is compared as an exact string, so changing the version or its format
        // means changing this line too.
        assertEquals("Version:1.3.1", about.findViewById<TextView>(R.id.text_app_version).text.toString())
        assertUpLeadsToTheList(about)
    }
}
