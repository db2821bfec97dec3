/*
 * Shows a fixed list of paired devices in a RecyclerView, one row per device with its name, its
 * type text and a divider line. onCreateViewHolder inflates the row layout into a
 * PairedDeviceViewHolder, and onBindViewHolder passes bind the position, the list size, the device
 * and the click callback. bind fills the row and hands the tapped device back to the callback
 * given to the adapter.
 */
package com.teldeno.bluetoothinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teldeno.bluetoothinfo.R
import com.teldeno.bluetoothinfo.data.PairedDevice

class PairedDeviceAdapter(val pairedDeviceList: List<PairedDevice>, val clickListener: (PairedDevice) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PairedDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textPairedDevice: TextView = itemView.findViewById(R.id.text_paired_device)
        private val textPairedDeviceType: TextView = itemView.findViewById(R.id.text_paired_device_type)
        private val viewDivider: View = itemView.findViewById(R.id.view_divider)

        /**
         * The click listener is set again on every bind because a recycled row may now show a
         * different device. The list size decides the divider: with 3 devices, position 2 hides it
         * and positions 0 and 1 show it.
         */
        fun bind(position: Int, pairedDeviceListSize: Int, pairedDevice: PairedDevice, clickListener: (PairedDevice) -> Unit) {
            textPairedDevice.text = pairedDevice.deviceName
            textPairedDeviceType.text = pairedDevice.deviceType

            itemView.setOnClickListener {
                clickListener(pairedDevice)
            }

            // The last item in the list shows no divider below it
            viewDivider.visibility = if (position == pairedDeviceListSize - 1) View.GONE else View.VISIBLE

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_paired_device, parent, false)
        return PairedDeviceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pairedDeviceList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PairedDeviceViewHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PairedDeviceViewHolder).bind(position, pairedDeviceList.size, pairedDeviceList[position], clickListener)
    }


}
