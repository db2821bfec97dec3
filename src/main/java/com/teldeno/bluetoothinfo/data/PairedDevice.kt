/*
 * Carries a paired Bluetooth device's name, address, type, UUIDs and two text lists across Parcel
 * boundaries. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * with the UUID count written before the UUIDs so the reader can size its array.
 */
package com.teldeno.bluetoothinfo.data

import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable

class PairedDevice(val deviceName: String,
                   val deviceHardwareAddress: String,
                   val deviceType: String,
                   val deviceUUIDs: Array<ParcelUuid>,
                   val profileList: String,
                   val uuidList: String) : Parcelable {



    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceName)
        out.writeString(deviceHardwareAddress)
        out.writeString(deviceType)
        // For three UUIDs this writes 3, then three parcelables, so the reader loops exactly three
        // times.
        out.writeInt(deviceUUIDs.size)
        deviceUUIDs.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeString(profileList)
        out.writeString(uuidList)
    }

    class Creator : Parcelable.Creator<PairedDevice> {

        override fun createFromParcel(parcel: Parcel): PairedDevice {
            // Each readString()!! throws if that string field reads back as null.
            with(parcel){
                // Entries read back as null are kept as they are
                @Suppress("UNCHECKED_CAST")
                return PairedDevice(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    Array(readInt()) { readParcelable<ParcelUuid>(PairedDevice::class.java.classLoader) } as Array<ParcelUuid>,
                    readString()!!,
                    readString()!!)
            }
        }
        override fun newArray(size: Int): Array<PairedDevice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PairedDevice> = Creator()
    }

}
