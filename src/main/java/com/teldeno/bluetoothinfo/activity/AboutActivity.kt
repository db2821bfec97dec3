/*
 * Shows an about screen: onCreate inflates the view binding and sets it as content, then sets the
 * action bar title with an up arrow and writes the build's version name into a text view.
 */
package com.teldeno.bluetoothinfo.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.teldeno.bluetoothinfo.BuildConfig
import com.teldeno.bluetoothinfo.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before either helper reads it.
     */
    private lateinit var mAboutBinding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAboutBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(mAboutBinding.root)
        loadActionBar()
        setVersion()

    }

    private fun setVersion() {
        // No space follows the colon, so the text reads "Version:" directly joined to the version
        // name.
        mAboutBinding.textAppVersion.text = StringBuilder().append("Version:").append(BuildConfig.VERSION_NAME)
    }

    private fun loadActionBar() {
        // The !! throws if the activity's theme provides no action bar.
        supportActionBar!!.title = "About"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }


}
