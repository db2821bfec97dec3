/*
 * Controls entry to MainActivity. On Android 12 and later it first asks for BLUETOOTH_CONNECT,
 * then asks the user to turn Bluetooth on; older versions go straight to that request.
 * MainActivity opens only when the enable request returns RESULT_OK, while a denied permission or
 * a refused request closes the task. Both launchers are registered as field initializers, so
 * registration happens before onCreate as the Activity Result API requires.
 */
package com.teldeno.bluetoothinfo.activity

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.teldeno.bluetoothinfo.R

class PermissionsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_permissions)

        requestBluetoothPermission()

    }

    // Enable Bluetooth
    private var requestBluetooth: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // This activity is not finished here; MainActivity is started on top of it.
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            // A refused or cancelled enable request ends the whole task instead of opening the
            // list.
            closeApplication()
        }
    }

    // Request Permission
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // The enable request is the second step and runs only after the permission is granted.
            requestBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } else {
            Toast.makeText(
                applicationContext,
                "Allow : Nearby devices Permission in Settings to use app",
                Toast.LENGTH_SHORT
            ).show()
            closeApplication()
        }
    }

    private fun requestBluetoothPermission() {
        // BLUETOOTH_CONNECT exists only from API S, so older versions skip the permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermission.launch(BLUETOOTH_CONNECT)
        } else {
            requestBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    private fun closeApplication() {
        // finishAffinity needs API 16; below that only this activity is finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity()
        } else {
            finish()
        }
    }
}
