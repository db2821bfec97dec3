/*
 * Turns arrays of ParcelUuid into newline-separated text for display. getProfiles takes each
 * UUID's four-hex-digit short code, looks it up in a table of profile and service names, and skips
 * codes that are not in the table. getDeviceUUIDs lists the full UUID strings with no filtering.
 * Both keep the input order, trim the trailing newline and return an empty string for an empty
 * array. Nothing is kept between calls, and the table is rebuilt on each getProfiles call.
 */
package com.teldeno.bluetoothinfo.app

import android.os.ParcelUuid

import java.util.Locale

object Parser {

    /**
     * Keys are four uppercase hex digits, the same form that getProfiles builds from each UUID.
     * Several keys share a label: "1108", "1112" and "1131" all map to "HSP", and "1205" through
     * "1302" all map to "ESDP". Because of this, the output can show the same name more than once.
     */
    private fun getUUIDHashMap(): HashMap<String, String> {

        return hashMapOf(

            Pair("1101", "Serial Port(SPP)"),
            Pair("1102", "LAN Access"),
            Pair("1103", "Dial-up Networking(DUN)"),
            Pair("1104", "SYNC - IrMC"),
            Pair("1105", "OPP"),
            Pair("1106", "FTP"),
            Pair("1107", "SYNC - IrMC Command"),
            Pair("1108", "HSP"),
            Pair("1109", "Cordless Telephony(CTP)"),
            Pair("110A", "A2DP - SRC"),
            Pair("110B", "A2DP - SNK"),
            Pair("110C", "AVRCP - TG"),
            Pair("110D", "A2DP"),
            Pair("110E", "AVRCP"),
            Pair("110F", "AVRCP - CT"),
            Pair("1110", "Intercom Profile(ICP)"),
            Pair("1111", "FAX"),
            Pair("1112", "HSP"),
            Pair("1113", "WAP"),
            Pair("1114", "WAP_CLIENT"),
            Pair("1115", "Personal Area Networking(PAN) - PANU"),
            Pair("1116", "Personal Area Networking(PAN) - NAP"),
            Pair("1117", "Personal Area Networking(PAN) - GN"),
            Pair("1118", "Basic Printing(BPP) - Direct"),
            Pair("1119", "Basic Printing(BPP) - Reference"),
            Pair("111A", "Basic Imaging(BIP)"),
            Pair("111B", "Basic Imaging(BIP) - Imaging Responder"),
            Pair("111C", "Basic Imaging(BIP) - Imaging Automotive Archive"),
            Pair("111D", "Basic Imaging(BIP) - Imaging Referenced Objects"),
            Pair("111E", "HFP"),
            Pair("111F", "HFP - Audio Gateway"),
            Pair("1120", "Basic Printing(BPP) - Direct"),
            Pair("1121", "Basic Printing(BPP) - Reflected UI"),
            Pair("1122", "Basic Printing(BPP)"),
            Pair("1123", "Basic Printing(BPP)- Printing Status"),
            Pair("1124", "HID"),
            Pair("1125", "HCRP"),
            Pair("1126", "HCRP - Print"),
            Pair("1127", "HCRP - Scan"),
            Pair("1128", "Common ISDN Access(CIP)"),
            Pair("112D", "SAP"),
            Pair("112E", "Phonebook Access(PBAP) - PCE"),
            Pair("112F", "Phonebook Access(PBAP) - PSE"),
            Pair("1130", "Phonebook Access(PBAP)"),
            Pair("1131", "HSP"),
            Pair("1132", "Message Access(MAP) - Server"),
            Pair("1133", "Message Access(MAP) - Notification"),
            Pair("1134", "Message Access(MAP)"),
            Pair("1135", "GNSS"),
            Pair("1136", "GNSS - Server"),
            Pair("1137", "3D Synchronization(3DSP) - Display"),
            Pair("1138", "3D Synchronization(3DSP) - Glasses"),
            Pair("1139", "3D Synchronization(3DSP) - Sync "),
            Pair("113A", "Multi-Profile Specification(MPS)"),
            Pair("113B", "Multi-Profile Specification(MPS)"),
            Pair("113C", "Calendar, Task, and Notes(CTN) - Access"),
            Pair("113D", "Calendar, Task, and Notes(CTN) - Notification"),
            Pair("113E", "Calendar, Task, and Notes(CTN)"),
            Pair("1200", "Device Identification(DID)"),
            Pair("1201", "Generic Networking"),
            Pair("1202", "Generic FileTransfer"),
            Pair("1203", "Generic Audio"),
            Pair("1204", "Generic Telephony"),
            Pair("1205", "ESDP"),
            Pair("1206", "ESDP"),
            Pair("1300", "ESDP"),
            Pair("1301", "ESDP"),
            Pair("1302", "ESDP"),
            Pair("1303", "Video Distribution(VDP) - SRC"),
            Pair("1304", "Video Distribution(VDP) - SNK"),
            Pair("1305", "Video Distribution(VDP)"),
            Pair("1400", "Health Device(HDP)"),
            Pair("1401", "Health Device(HDP) - SRC"),
            Pair("1402", "Health Device(HDP) - SNK"),
            Pair("1800", "Generic Access"),
            Pair("1801", "Generic Attribute"),
            Pair("1802", "Immediate Alert"),
            Pair("1803", "Link Loss"),
            Pair("1804", "Tx Power"),
            Pair("1805", "Current Time Service"),
            Pair("1806", "Reference Time Update Service"),
            Pair("1807", "Next DST Change Service"),
            Pair("1808", "Glucose"),
            Pair("1809", "Health Thermometer"),
            Pair("180A", "Device Information"),
            Pair("180D", "Heart Rate"),
            Pair("180E", "Phone Alert Status Service"),
            Pair("180F", "Battery Service"),
            Pair("1810", "Blood Pressure"),
            Pair("1811", "Alert Notification Service"),
            Pair("1812", "HOGP : GATT - HID"),
            Pair("1813", "Scan Parameters"),
            Pair("1814", "Running Speed and Cadence"),
            Pair("1815", "Automation IO"),
            Pair("1816", "Cycling Speed and Cadence"),
            Pair("1818", "Cycling Power"),
            Pair("1819", "Location and Navigation"),
            Pair("181A", "Environmental Sensing"),
            Pair("181B", "Body Composition"),
            Pair("181C", "User Data"),
            Pair("181D", "Weight Scale"),
            Pair("181E", "Bond Management Service"),
            Pair("181F", "Continuous Glucose Monitoring"),
            Pair("1820", "Internet Protocol Support Service"),
            Pair("1821", "Indoor Positioning"),
            Pair("1822", "Pulse Oximeter Service"),
            Pair("1823", "HTTP Proxy"),
            Pair("1824", "Transport Discovery"),
            Pair("1825", "Object Transfer Service"),
            Pair("1826", "Fitness Machine"),
            Pair("1827", "Mesh Provisioning Service"),
            Pair("1828", "Mesh Proxy Service"),
            Pair("1829", "Reconnection Configuration"),
            Pair("183A", "Insulin Delivery")

        )

    }

    /**
     * Walks the array in order and emits one line per UUID whose short code is in the table. For
     * example, "0000110b-0000-1000-8000-00805f9b34fb" gives the substring "110b", which is
     * uppercased to "110B" and produces "A2DP - SNK". Codes not in the table add nothing. A UUID
     * repeated in the input is listed twice.
     */
    fun getProfiles(uuidList: Array<ParcelUuid>): String {

        val profileList: StringBuilder = StringBuilder()

        val map = getUUIDHashMap()

        for (uuid in uuidList) {

            // The standard UUID text form is always 36 characters, so the substring on the next
            // line stays in range.
            val id = uuid.toString()
            // Characters 4..8 hold the 16-bit short form of a Bluetooth base UUID
            val key = id.substring(4, 8).uppercase(Locale.getDefault())

            // Checking containsKey first means map[key] is never null here, so no "null" text gets
            // appended.
            if (map.containsKey(key)) {
                profileList.append(map[key])
                profileList.append("\n")
            }

        }

        // trim drops the newline after the last entry. If the last entry is "3D
        // Synchronization(3DSP) - Sync ", its trailing space goes too. An empty array or no
        // matches gives "".
        return profileList.toString().trim()

    }

    /**
     * Lists every UUID in its standard text form, in input order, one per line, with no lookup or
     * de-duplication.
     */
    fun getDeviceUUIDs(uuidList: Array<ParcelUuid>): String {

        val uuidDeviceList: StringBuilder = StringBuilder()

        for (parcelUuid in uuidList) {
            uuidDeviceList.append(parcelUuid.toString())
            uuidDeviceList.append("\n")
        }

        // trim removes only the final newline, because the UUID strings contain no surrounding
        // whitespace.
        return uuidDeviceList.toString().trim()

    }

}
