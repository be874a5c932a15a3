/*
 * Feeds an ExpandableListView with WiFi check results held in groups: each WifiGroup becomes a
 * header row with a title and a left icon, and each of the first four group positions shows one
 * child row. The child row's layout is picked by passing the group's functionName to
 * ChildTypeResolver. The four results it handles give a four-step speed indicator, a list of
 * online devices, a key/value layout or six network detail fields. Views are recycled through
 * holder objects stored as view tags, so the list may call the view callbacks again and again with
 * old views. Callers fill the public groups list, and the adapter reads it on each callback
 * without copying it.
 */
package wifi.security.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dang.land.R
import model.WifiChildItem
import model.WifiGroup
import resolver.ChildTypeResolver
import app.util.DisplayUtil

class WiFiSecurityResultAdapter :
    BaseExpandableListAdapter() {

    /**
     * Read directly by every group and child callback, so after changing it the owning list must
     * be told, as with notifyDataSetChanged on any BaseExpandableListAdapter. Positions index
     * straight into it, and an out-of-range position throws.
     */
    val groups = mutableListOf<WifiGroup>()

    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groups[groupPosition].id
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ParentViewHolder
        // A null convertView means there is nothing to recycle. The header layout is inflated
        // against parent without attaching, and its title view is found once and kept in a
        // ParentViewHolder tag so that later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_parent_layout, parent, false)
            holder = ParentViewHolder()
            holder.parentTitle = convertView.findViewById(R.id.parent_title)
            convertView.setTag(holder)
        } else {
            holder = (convertView.tag as ParentViewHolder?)!!
        }
        val item = groups[groupPosition]
        holder.parentTitle.text = item.parentTitle
        // functionIcon is used as a drawable resource id. It is drawn at its intrinsic size to the
        // left of the title, and any top, right or bottom drawable is cleared.
        val drawable = parent?.context?.resources?.getDrawable(item.functionIcon)
        holder.parentTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        return convertView
    }

    /**
     * The count depends only on the position, not on the size of wifiChild: positions 0 to 3 show
     * exactly one child and every later group shows none. With five groups, group 4 expands to
     * nothing, while each of the first four needs at least one wifiChild entry for getChild to
     * succeed.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return when (groupPosition) {
            0 ->
                1

            1 ->
                1

            2 ->
                1

            3 ->
                1

            else -> 0
        }
    }

    /**
     * Both this and getChildId index wifiChild by childPosition, which with the counts above is
     * only ever 0.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): WifiChildItem {
        return groups[groupPosition].wifiChild[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return groups[groupPosition].wifiChild[childPosition].id
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        // Each group type has its own child layout, whose holder is cached under its own tag key
        val display: Int = ChildTypeResolver.resolve(groups[groupPosition].functionName)
        var convertView = convertView
        when (display) {
            0 -> {
                val holder: ChildNetSpeedViewHolder
                // A recycled view of another child type carries no tag under this key, so getTag
                // returns null and a fresh layout is inflated instead of casting a holder of the
                // wrong class.
                if (convertView?.getTag(R.string.tag_0) != null) {
                    holder = convertView.getTag(R.string.tag_0) as ChildNetSpeedViewHolder
                } else {
                    convertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_0, parent, false)
                    holder = ChildNetSpeedViewHolder()
                    holder.step1 = convertView.findViewById(R.id.step_1)
                    holder.step2 = convertView.findViewById(R.id.step_2)
                    holder.step3 = convertView.findViewById(R.id.step_3)
                    holder.step4 = convertView.findViewById(R.id.step_4)
                    holder.icon1 = convertView.findViewById(R.id.icon_1)
                    holder.icon2 = convertView.findViewById(R.id.icon_2)
                    holder.icon3 = convertView.findViewById(R.id.icon_3)
                    holder.icon4 = convertView.findViewById(R.id.icon_4)
                    holder.line1 = convertView.findViewById(R.id.line_1)
                    holder.line2 = convertView.findViewById(R.id.line_2)
                    holder.line3 = convertView.findViewById(R.id.line_3)
                    convertView.setTag(R.string.tag_0, holder)
                }
                val maxSpeed = getChild(groupPosition, childPosition).maxSpeed
                // The speed level lights steps cumulatively: level 3 selects steps and icons 1 to
                // 3 and the lines 1 and 2 between them. Values outside 1 to 4 select nothing. All
                // are cleared first, so a recycled view keeps nothing lit from an earlier bind.
                listOf(holder.step1, holder.step2, holder.step3, holder.step4, holder.icon1, holder.icon2, holder.icon3, holder.icon4,
                    holder.line1, holder.line2, holder.line3).forEach { it.isSelected = false }
                when (maxSpeed.step) {
                    1 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                    }

                    2 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                        holder.line1.isSelected = true
                        holder.step2.isSelected = true
                        holder.icon2.isSelected = true
                    }

                    3 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                        holder.line1.isSelected = true
                        holder.step2.isSelected = true
                        holder.icon2.isSelected = true
                        holder.line2.isSelected = true
                        holder.step3.isSelected = true
                        holder.icon3.isSelected = true
                    }

                    4 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                        holder.line1.isSelected = true
                        holder.step2.isSelected = true
                        holder.icon2.isSelected = true
                        holder.line2.isSelected = true
                        holder.step3.isSelected = true
                        holder.icon3.isSelected = true
                        holder.line3.isSelected = true
                        holder.step4.isSelected = true
                        holder.icon4.isSelected = true
                    }
                }
            }

            1 -> {
                val holder: OnlineDeviceViewHolder
                if (convertView?.getTag(R.string.tag_1) != null) {
                    holder = convertView.getTag(R.string.tag_1) as OnlineDeviceViewHolder
                } else {
                    convertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_1, parent, false)
                    holder = OnlineDeviceViewHolder()
                    holder.deviceContainer = convertView.findViewById(R.id.device_container)
                    convertView.setTag(R.string.tag_1, holder)
                }
                // Rows are rebuilt on every bind, and clearing first stops a recycled container
                // from piling up rows left from earlier binds.
                holder.deviceContainer.removeAllViews()

                val onlineDevice = getChild(groupPosition, childPosition).onlineDevice
                // Rows are inflated without a parent because each one gets its size from the
                // shared params when it is added.
                val currentView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_1_item, null)
                val deviceName = currentView.findViewById<AppCompatTextView>(R.id.device_name)
                val deviceMac = currentView.findViewById<AppCompatTextView>(R.id.device_mac)
                // The first row is always the local device: its name followed by a fixed suffix,
                // with its MAC address below.
                deviceName.text = onlineDevice.localName + " (本设备)"
                deviceMac.text = onlineDevice.localMac
                // One params object is passed to every row: full width and 60 dp high, converted
                // to pixels by DisplayUtil.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dp2px(60f))
                holder.deviceContainer.addView(currentView, params)

                // Every other device adds one row that shows its IP where the name goes and its
                // MAC below. With two devices the container holds three rows, 180 dp in all.
                for (next in onlineDevice.deviceList) {
                    val otherView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_1_item, null)
                    val otherDeviceName = otherView.findViewById<AppCompatTextView>(R.id.device_name)
                    val otherDeviceMac = otherView.findViewById<AppCompatTextView>(R.id.device_mac)
                    otherDeviceName.text = next.ip
                    otherDeviceMac.text = next.mac
                    holder.deviceContainer.addView(otherView, params)
                }
            }

            2 -> {
                val holder: NetSecurityViewHolder
                if (convertView?.getTag(R.string.tag_2) != null) {
                    holder = convertView.getTag(R.string.tag_2) as NetSecurityViewHolder
                } else {
                    convertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_2, parent, false)
                    holder = NetSecurityViewHolder()
                    holder.key1 = convertView.findViewById(R.id.key_1)
                    holder.value1 = convertView.findViewById(R.id.value_1)
                    convertView.setTag(R.string.tag_2, holder)
                }
            }

            3 -> {
                val holder: NetDetailViewHolder
                if (convertView?.getTag(R.string.tag_3) != null) {
                    holder = convertView.getTag(R.string.tag_3) as NetDetailViewHolder
                } else {
                    convertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_3, parent, false)
                    holder = NetDetailViewHolder()
                    holder.name = convertView.findViewById(R.id.name)
                    holder.level = convertView.findViewById(R.id.level)
                    holder.delay = convertView.findViewById(R.id.delay)
                    holder.encrypt = convertView.findViewById(R.id.encrypt)
                    holder.ip = convertView.findViewById(R.id.ip)
                    holder.mac = convertView.findViewById(R.id.mac)
                    convertView.setTag(R.string.tag_3, holder)
                }
                // The six fields of detail are copied unchanged into the six text views, each to
                // the view of the same name.
                val netDetail = getChild(groupPosition, childPosition).detail
                holder.name.text = netDetail.name
                holder.level.text = netDetail.level
                holder.delay.text = netDetail.delay
                holder.encrypt.text = netDetail.encrypt
                holder.ip.text = netDetail.ip
                holder.mac.text = netDetail.mac
            }
        }

        return convertView
    }

    /**
     * Every child row reports itself as selectable, so the list passes clicks on it to its
     * listeners.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Tells the list that the ids from getGroupId and getChildId stay tied to the same item across
     * data changes. These ids come straight from the model's id fields.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Caches the header's title view, which carries both the text and the left icon.
     */
    class ParentViewHolder {
        lateinit var parentTitle: AppCompatTextView
    }


    /**
     * Holds the speed layout's views: a step label and an icon for each of four levels, plus the
     * three lines joining levels 1–2, 2–3 and 3–4. getChildView selects them cumulatively from
     * maxSpeed.step.
     */
    class ChildNetSpeedViewHolder {
        lateinit var step2: AppCompatTextView
        lateinit var icon1: AppCompatImageView
        lateinit var icon2: AppCompatImageView
        lateinit var line1: View
        lateinit var step3: AppCompatTextView
        lateinit var step4: AppCompatTextView
        lateinit var icon3: AppCompatImageView
        lateinit var icon4: AppCompatImageView
        lateinit var line2: View
        lateinit var line3: View
        lateinit var step1: AppCompatTextView
    }

    /**
     * Only the container is cached, and its device rows are created anew on each bind.
     */
    class OnlineDeviceViewHolder {
        lateinit var deviceContainer: LinearLayoutCompat
    }

    /**
     * Caches the key and value text views of the third child layout.
     */
    class NetSecurityViewHolder {
        lateinit var key1: AppCompatTextView
        lateinit var value1: AppCompatTextView
    }

    /**
     * Caches one text view for each field of the child's detail.
     */
    class NetDetailViewHolder {
        lateinit var name: AppCompatTextView
        lateinit var level: AppCompatTextView
        lateinit var delay: AppCompatTextView
        lateinit var encrypt: AppCompatTextView
        lateinit var ip: AppCompatTextView
        lateinit var mac: AppCompatTextView
    }
}
