/*
 * Lists the phone's bonded Bluetooth devices and opens a detail screen for the one tapped.
 * onCreate builds the view binding, connects PairedDeviceAdapter to the shared mPairedDeviceList,
 * starts the ad banner and registers a receiver for adapter state changes. Each onResume clears
 * the list and refills it from the adapter's bonded set. The receiver does the same when Bluetooth
 * turns on, and after every refill the screen shows either the device card or the empty-state
 * layout, depending on whether the list is empty.
 */
package com.teldeno.bluetoothinfo.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.teldeno.bluetoothinfo.R
import com.teldeno.bluetoothinfo.adapter.PairedDeviceAdapter
import com.teldeno.bluetoothinfo.app.Constant
import com.teldeno.bluetoothinfo.app.Parser
import com.teldeno.bluetoothinfo.data.PairedDevice
import com.teldeno.bluetoothinfo.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * Fetched again from BluetoothManager on every reload, and null until the first
     * loadPairedDeviceContents.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = null

    private lateinit var mAdView: AdView

    private lateinit var mMainBinding: ActivityMainBinding

    /**
     * Shared by reference with PairedDeviceAdapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private val mPairedDeviceList: MutableList<PairedDevice> = mutableListOf()

    /**
     * Set in prepareObjects and dereferenced with !! during reloads, so prepareObjects must run
     * before the first onResume.
     */
    private var mPairedDeviceAdapter: PairedDeviceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate and get instance of binding
        mMainBinding = ActivityMainBinding.inflate(layoutInflater)

        // set content view to binding's root
        setContentView(mMainBinding.root)

        initObjects()

        prepareObjects()

        initializeMobileAds()

        // Unregistered only in onDestroy, so the receiver stays active while the activity is in
        // the background too.
        setBroadcastFilter()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_main, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the about item is handled here; every other id is passed to the base class.
        return if (item.itemId == R.id.menu_about) {
            startActivity(Intent(this, AboutActivity::class.java))
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun initObjects() {

        // The !! throws if the theme supplies no action bar.
        supportActionBar!!.setTitle(R.string.app_name)
    }

    private fun prepareObjects() {

        mMainBinding.apply {
            this.rvPairedDevice.layoutManager = LinearLayoutManager(this@MainActivity)
            this.rvPairedDevice.hasFixedSize()
            // The click lambda hands the tapped PairedDevice to pairedDeviceItemClicked.
            mPairedDeviceAdapter = PairedDeviceAdapter(mPairedDeviceList) {
                pairedDeviceItemClicked(it)
            }
            this.rvPairedDevice.adapter = mPairedDeviceAdapter
        }
    }

    /**
     * Set Broadcast Receiver
     */
    private fun setBroadcastFilter() {
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(mBroadcastReceiver, intentFilter)
    }

    private fun initializeMobileAds() {

        mAdView = findViewById(R.id.adView)

        // The completion callback is empty, and the request below does not wait for initialization
        // to finish.
        MobileAds.initialize(this) {}

        val adRequest: AdRequest = AdRequest.Builder().build()

        // onResume calls this again, so the first start loads an ad twice and each later resume
        // loads another.
        mAdView.loadAd(adRequest)
    }

    private fun loadPairedDeviceContents() {

        // Cleared first so the list holds only the currently bonded devices; otherwise each resume
        // would add them again.
        mPairedDeviceList.clear()

        val bluetoothManager = getSystemService(BluetoothManager::class.java)
        mBluetoothAdapter = bluetoothManager.adapter
        // The !! assumes the phone has a Bluetooth adapter. If bondedDevices returns null, nothing
        // is added, and the empty-state layout is shown.
        val pairedDevices: Set<BluetoothDevice>? = mBluetoothAdapter!!.bondedDevices
        pairedDevices?.forEach { device: BluetoothDevice ->

            val deviceType: String = when (device.type) {
                BluetoothDevice.DEVICE_TYPE_CLASSIC -> {
                    Constant.DEVICE_TYPE_VAL_CLASSIC
                }
                BluetoothDevice.DEVICE_TYPE_LE -> {
                    Constant.DEVICE_TYPE_VAL_LE
                }
                BluetoothDevice.DEVICE_TYPE_DUAL -> {
                    Constant.DEVICE_TYPE_VAL_DUAL
                }
                BluetoothDevice.DEVICE_TYPE_UNKNOWN -> {
                    Constant.DEVICE_TYPE_VAL_UNKNOWN
                }
                else -> ""
            }

            // A device with null uuids is still listed, with an empty UUID array and empty profile
            // and UUID strings rather than nulls.
            if (device.uuids != null) {
                mPairedDeviceList.add(
                    PairedDevice(
                        device.name,
                        device.address,
                        deviceType,
                        device.uuids,
                        Parser.getProfiles(device.uuids),
                        Parser.getDeviceUUIDs(device.uuids)
                    )
                )
            } else {
                mPairedDeviceList.add(
                    PairedDevice(
                        device.name,
                        device.address,
                        deviceType,
                        arrayOf(),
                        "",
                        ""
                    )
                )
            }

        }

        // A full refresh, because the list was rebuilt from scratch rather than edited item by
        // item.
        mPairedDeviceAdapter!!.notifyDataSetChanged()

        // Runs after the refill so the visible layout matches the new contents.
        setLayoutVisibility()
    }

    /**
     * Visibility according to list
     */
    private fun setLayoutVisibility() {
        // With zero bonded devices the "no device" layout shows and the card is hidden; with one
        // or more devices it is the reverse.
        if (mPairedDeviceList.isEmpty()) {
            mMainBinding.layoutNoDevicePaired.visibility = View.VISIBLE
            mMainBinding.cardPairedDevices.visibility = View.GONE
        } else {
            mMainBinding.cardPairedDevices.visibility = View.VISIBLE
            mMainBinding.layoutNoDevicePaired.visibility = View.GONE
        }
    }

    /**
     * Visibility base on current status
     */
    private fun setRootLayoutVisibility(check: Boolean) {
        // This class only ever passes true, from the receiver when Bluetooth turns on.
        if (check) {
            mMainBinding.textTitlePairedDevice.visibility = View.VISIBLE
            mMainBinding.layoutFrameDeviceList.visibility = View.VISIBLE
        } else {
            mMainBinding.textTitlePairedDevice.visibility = View.GONE
            mMainBinding.layoutFrameDeviceList.visibility = View.GONE
        }
    }

    private fun pairedDeviceItemClicked(pairedDeviceItem: PairedDevice) {

        val intent = Intent(this, DetailActivity::class.java).apply {
            // putExtra only accepts PairedDevice if it is a Parcelable or Serializable type.
            putExtra(Constant.KEY_BUNDLE_BT_OBJECT, pairedDeviceItem)
        }
        startActivity(intent)
    }

    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // If the action is null, toString() gives the text "null", which never matches, so no
            // separate null check is needed.
            val action: String = intent.action.toString()
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {

                // A missing extra defaults to ERROR, which the check below ignores.
                val state: Int =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)

                // Only the switch to ON is handled; turning Bluetooth off leaves the list and
                // layout as they are.
                if (state == BluetoothAdapter.STATE_ON) {
                    setRootLayoutVisibility(true)
                    loadPairedDeviceContents()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initializeMobileAds()
        // Rebuilds the list each time the activity returns to the foreground, which picks up
        // pairings made elsewhere.
        loadPairedDeviceContents()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mBroadcastReceiver)
    }

    private fun closeApplication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity()
        } else {
            finish()
        }
    }
}
