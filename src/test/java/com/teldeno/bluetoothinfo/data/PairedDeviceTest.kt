/*
 * Checks that PairedDevice comes back whole from a Parcel round trip, once with two UUIDs and once
 * with none, comparing every field.
 */
package com.teldeno.bluetoothinfo.data

import android.os.Parcel
import android.os.ParcelUuid
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairedDeviceTest {

    /**
     * Writes into a fresh parcel, rewinds to position 0 so the read starts at the beginning, reads
     * back with the typed readParcelable and then recycles the parcel.
     */
    private fun handOver(device: PairedDevice): PairedDevice {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(device, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable(PairedDevice::class.java.classLoader, PairedDevice::class.java)!!
            .also { parcel.recycle() }
    }

    private fun assertSameDevice(expected: PairedDevice, actual: PairedDevice) {
        assertEquals(
            listOf(expected.deviceName, expected.deviceHardwareAddress, expected.deviceType, expected.profileList, expected.uuidList),
            listOf(actual.deviceName, actual.deviceHardwareAddress, actual.deviceType, actual.profileList, actual.uuidList))
        // The UUID array is compared element by element, since arrays inside a list would compare
        // by identity.
        assertArrayEquals(expected.deviceUUIDs, actual.deviceUUIDs)
    }

    @Test
    fun readsBackWhatWasWrittenWithAndWithoutUUIDs() {
        val uuids = arrayOf(ParcelUuid.fromString("0000110b-0000-1000-8000-00805f9b34fb"),
            ParcelUuid.fromString("0000110e-0000-1000-8000-00805f9b34fb"))
        val headset = PairedDevice("Headset", "00:11:22:33:44:55", "Classic - BR/EDR", uuids, "A2DP - SNK\nAVRCP",
            uuids.joinToString("\n"))
        assertSameDevice(headset, handOver(headset))

        // An empty array and empty strings check that an empty UUID list reads back as empty
        // rather than null.
        val mouse = PairedDevice("Mouse", "00:11:22:33:44:66", "Low Energy", arrayOf(), "", "")
        assertSameDevice(mouse, handOver(mouse))
    }
}
