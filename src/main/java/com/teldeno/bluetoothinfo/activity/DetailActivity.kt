/*
 * Shows the details of one paired Bluetooth device passed in through the launching Intent, and
 * lets the user share them as plain text. onCreate inflates the view binding, starts a banner ad,
 * reads the PairedDevice extra into a field, then titles the action bar from that device. The
 * field must be set before loadActionBar runs or the share item is used, since both read it. The
 * share item builds a numbered text summary from the same device and sends it with an ACTION_SEND
 * intent. The UUID and profile sections appear only when the device reports at least one UUID.
 */
package com.teldeno.bluetoothinfo.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.teldeno.bluetoothinfo.R
import com.teldeno.bluetoothinfo.app.Constant
import com.teldeno.bluetoothinfo.data.PairedDevice
import com.teldeno.bluetoothinfo.databinding.ActivityDetailBinding

class DetailActivity : AppCompatActivity() {
    private lateinit var bluetoothDeviceDetail: PairedDevice
    private lateinit var mDetailBinding: ActivityDetailBinding
    private lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDetailBinding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(mDetailBinding.root)
        initializeMobileAds()
        setBundledData()
        loadActionBar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here; every other item goes to the superclass.
        return if (item.itemId == R.id.menu_share) {
            shareBluetoothContent()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun initializeMobileAds() {
        mAdView = findViewById(R.id.adView_detail)
        MobileAds.initialize(this@DetailActivity) { }
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    private fun setBundledData() {
        // The extra is required: if it is absent, the !! throws and the activity fails during
        // onCreate.
        bluetoothDeviceDetail = intent.getParcelableExtra(Constant.KEY_BUNDLE_BT_OBJECT)!!
        mDetailBinding.textBluetoothDevice.text = bluetoothDeviceDetail.deviceName
        mDetailBinding.textMacAddress.text = bluetoothDeviceDetail.deviceHardwareAddress
        mDetailBinding.textType.text = bluetoothDeviceDetail.deviceType
        setUUIDAndProfiles()
    }

    private fun setUUIDAndProfiles() {
        // With no UUIDs, the divider, profile row and UUID card are hidden rather than left
        // showing empty text.
        if (bluetoothDeviceDetail.deviceUUIDs.size != 0) {
            mDetailBinding.textUuids.text = bluetoothDeviceDetail.uuidList
            mDetailBinding.textProfiles.text = bluetoothDeviceDetail.profileList
        } else {
            mDetailBinding.dividerType.visibility = View.GONE
            mDetailBinding.layoutProfiles.visibility = View.GONE
            mDetailBinding.cardUuid.visibility = View.GONE
        }
    }

    private fun loadActionBar() {
        // The theme must supply an action bar, or the !! throws.
        supportActionBar!!.title = bluetoothDeviceDetail.deviceName
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun shareBluetoothContent() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareData)
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }

    /**
     * Rebuilt on each read. With no UUIDs, the text ends after item 3. Otherwise item 4 adds the
     * profile list and item 5 adds the UUID list, each on new lines below its heading.
     */
    private val shareData: String
        get() = StringBuilder()
                .append("1.").append(getString(R.string.txt_bt_device)).append(" : ").append(bluetoothDeviceDetail.deviceName).append("\n")
                .append("2.").append(getString(R.string.txt_mac_address)).append(" : ").append(bluetoothDeviceDetail.deviceHardwareAddress).append("\n")
                .append("3.").append(getString(R.string.txt_type)).append(" : ").append(bluetoothDeviceDetail.deviceType)
                .apply {
                    if (bluetoothDeviceDetail.deviceUUIDs.size != 0) {
                        append("\n").append("4.").append(getString(R.string.txt_profiles_supported)).append(":").append("\n")
                            .append(bluetoothDeviceDetail.profileList).append("\n").append("5.").append(getString(R.string.txt_uuids)).append(" :")
                            .append("\n").append(bluetoothDeviceDetail.uuidList)
                    }
                }.toString()

    override fun onResume() {
        super.onResume()
        // Reloads the banner each time the activity comes back to the foreground. On first launch
        // this runs right after the load in onCreate.
        initializeMobileAds()
    }
}
