/*
 * Holds app-wide constants: an ad unit id, a request code, a bundle key and the display labels for
 * four device types.
 */
package com.teldeno.bluetoothinfo.app

object Constant {

    const val MOB_AD_UNIT_ID = "ca-app-pub-0000000000000000~0000000000"
    const val REQUEST_ENABLE_BT = 4
    const val KEY_BUNDLE_BT_OBJECT = "Main_Detail_Bluetooth_Object"
    const val DEVICE_TYPE_VAL_DUAL = "Dual Mode - BR/EDR/LE"
    const val DEVICE_TYPE_VAL_LE = "Low Energy"
    const val DEVICE_TYPE_VAL_CLASSIC = "Classic - BR/EDR"
    const val DEVICE_TYPE_VAL_UNKNOWN = "Unknown"

}
