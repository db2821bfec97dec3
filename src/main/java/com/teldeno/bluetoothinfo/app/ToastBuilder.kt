/*
 * Shows a short-duration toast with the given message in the given context.
 */
package com.teldeno.bluetoothinfo.app

import android.content.Context
import android.widget.Toast

object ToastBuilder {

    fun displayToast(activityContext: Context, message: String) {
        Toast.makeText(activityContext, message, Toast.LENGTH_SHORT).show()
    }

}
