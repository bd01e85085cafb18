/*
 * Keeps a de-duplicated list of device items and refreshes the list view whenever add or remove
 * actually changes it. Each row is a plain text view showing the item's name.
 */
package aam.ecn.adapter

import aam.ecn.model.DeviceItem
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** List of casting devices, one name a row. */
class DeviceAdapter(private val context: Context, private val type: Int) : BaseAdapter() {

    private val items = ArrayList<DeviceItem<*, *, *>>()

    fun add(item: DeviceItem<*, *, *>) {
        // contains compares with the item's equals, so an item equal to one already listed is
        // ignored and causes no refresh.
        if (!items.contains(item)) {
            items.add(item)
            notifyDataSetChanged()
        }
    }

    fun remove(item: DeviceItem<*, *, *>) {
        if (items.remove(item)) notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as it is; only a new row gets its 16 dp padding, which is 48 px
        // at density 3.
        val text = (convertView as? TextView) ?: TextView(context).apply {
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(Color.BLACK)
        }
        text.text = items[position].name
        return text
    }
}
