package com.talvavia.sdk.witgame.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talvavia.sdk.witgame.common.resource.ResourceLookup;

import java.util.List;

/**
 * List adapter that inflates one item layout, named by resource name, per row. It keeps the
 * caller's list by reference, so a caller that changes the list calls notifyDataSetChanged.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;

    protected List<T> datas;

    private final int itemLayoutId;

    public BaseListAdapter(Context context, List<T> datas, String itemLayoutName) {
        this.context = context;
        this.datas = datas;
        // Resolved once per adapter. A name with no layout gives 0, which fails only when the
        // first row is inflated.
        this.itemLayoutId = new ResourceLookup(context).getResourceId(itemLayoutName);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not follow an item when the list changes.
        return position;
    }

    /**
     * A new row gets a holder and one initViewHolder call; a recycled row keeps its holder. convert
     * runs on every bind, after the holder's position is updated.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder;
        if (convertView == null) {
            // Passes false for attachToRoot because the ListView adds the row itself; parent only
            // supplies layout params.
            convertView = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
            holder = new ListViewHolder(convertView);
            convertView.setTag(holder);
            initViewHolder(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }
        // Set before convert so listeners attached in initViewHolder read the row bound now, not
        // the one first inflated.
        holder.setPosition(position);
        convert(holder, getItem(position));
        return convertView;
    }

    /**
     * Called once for each new holder, e.g. to attach listeners.
     */
    protected void initViewHolder(ListViewHolder holder) {
    }

    public abstract void convert(ListViewHolder helper, T item);
}
