/*
 * List adapter that shows saved accounts by username, each row with a delete control.
 * initViewHolder attaches one click listener per holder, and convert stores the current position
 * in the delete view's tag on every bind, so a click reports the row's current position even after
 * the view is recycled. Delete clicks go to the optional DeleteListener.
 */
package com.talvavia.sdk.witgame.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.ui.adapter.BaseListAdapter;
import com.talvavia.sdk.witgame.common.ui.adapter.ListViewHolder;
import com.talvavia.sdk.witgame.data.model.Account;

import java.util.List;

public class LoginAccountAdapter extends BaseListAdapter<Account> {

    /**
     * Optional. The click handler reads this field when the click happens, so setting it later
     * also covers rows that already exist, and while it is null clicks are ignored.
     */
    private DeleteListener deleteListener;


    public LoginAccountAdapter(Context context, List<Account> datas) {
        super(context, datas, "shunbsdk_witgame_list_item_login_account");
    }


    @Override
    protected void initViewHolder(final ListViewHolder holder) {
        super.initViewHolder(holder);
        // This runs once per holder, so views are not given a new listener object on each bind.
        View view = holder.findViewByName("shunbsdk_witgame_list_item_login_account_view_delete");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    // tag 中保存的是条目位置
                    deleteListener.onItemDelete(view, (Integer) view.getTag());
                }
            }
        });
    }

    @Override
    public void convert(final ListViewHolder helper, Account item) {
        TextView view = (TextView) helper.findViewByName("shunbsdk_witgame_list_item_login_account_tview_name");
        view.setText(item.getUsername());
        // The tag is rewritten on every bind because holders are reused across positions. The
        // click handler casts it to Integer.
        helper.findViewByName("shunbsdk_witgame_list_item_login_account_view_delete").setTag(helper.getPosition());
    }


    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Receives the clicked delete view and the position stored in its tag.
     */
    public interface DeleteListener {
        public void onItemDelete(View view, int position);
    }
}
