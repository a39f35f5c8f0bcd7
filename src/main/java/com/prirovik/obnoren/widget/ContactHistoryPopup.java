/*
 * Shows the contact history in a popup attached to an anchor view. It fills a vertical
 * RecyclerView with the list given to the constructor.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.ContactAdapter;
import com.prirovik.obnoren.bean.ContactBean;

import java.util.List;

public class ContactHistoryPopup extends AttachPopupView {

    private ContactAdapter mAdapter;
    private RecyclerView recycler_view;

    private Context context;

    /**
     * Stored as given and handed to ContactAdapter when the view is created.
     */
    private List<ContactBean> list;

    public ContactHistoryPopup(@NonNull Context context, List<ContactBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recycler_view = findViewById(R.id.recycler_view);
        mAdapter = new ContactAdapter(list);
        // A LinearLayoutManager built with the stored context lays the rows out in one vertical
        // column.
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_contact_history;
    }

}
