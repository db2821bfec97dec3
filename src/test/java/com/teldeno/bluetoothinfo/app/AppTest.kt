/*
 * Checks the app-level helpers: Parser turning UUID arrays into profile names and UUID lines, and
 * ToastBuilder's short toast.
 */
package com.teldeno.bluetoothinfo.app

import android.os.ParcelUuid
import android.widget.Toast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * Wraps each 4-digit short form in an upper-case full-UUID template, so the tests also cover
     * case-insensitive matching and lower-case output.
     */
    private fun uuids(vararg shortForms: String) =
        shortForms.map { ParcelUuid.fromString("0000$it-0000-1000-8000-00805F9B34FB") }.toTypedArray()

    @Test
    fun profilesNameKnownShortFormsInOrderAndLeaveOutUnknownOnes() {
        // Names keep input order, the unknown FFFF is dropped, and mixed-case 110B and 180f still
        // match; only unknown forms give an empty string.
        assertEquals("HFP\nA2DP - SNK\nBattery Service", Parser.getProfiles(uuids("111e", "FFFF", "110B", "180f")))
        assertEquals("", Parser.getProfiles(uuids("abcd")))
    }

    @Test
    fun deviceUUIDsStandOneALine() {
        // UUIDs come out in lower case, although built from upper-case text.
        assertEquals("0000110b-0000-1000-8000-00805f9b34fb\n0000180f-0000-1000-8000-00805f9b34fb",
            Parser.getDeviceUUIDs(uuids("110B", "180F")))
    }

    @Test
    fun displayToastShowsAShortToastWithTheMessage() {
        ToastBuilder.displayToast(RuntimeEnvironment.getApplication(), "Bluetooth is off")
        assertEquals("Bluetooth is off", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
    }
}
