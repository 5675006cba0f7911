package com.talvavia.sdk.witgame.common.ui.adapter;

import android.view.View;

import com.talvavia.sdk.witgame.common.resource.ResourceLookup;

/**
 * One row of a BaseListAdapter: finds the row's views by resource name and knows the position it
 * is bound to.
 */
public class ListViewHolder {

    private final View itemView;

    private final ResourceLookup resourceLookup;

    private int position;

    public ListViewHolder(View itemView) {
        this.itemView = itemView;
        this.resourceLookup = new ResourceLookup(itemView.getContext());
    }

    /**
     * Resolves the name on every call, so each call in convert costs one resource lookup per bind.
     */
    public View findViewByName(String name) {
        return itemView.findViewById(resourceLookup.getResourceId(name));
    }

    public int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }
}
