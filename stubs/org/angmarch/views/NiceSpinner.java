// Stand-in for org.angmarch.views.NiceSpinner (a TextView that drops down a list to pick from), written from its callers in this app.
// It shows the selected item's text; a tap opens a PopupWindow with the list (getListView()); picking a row selects
// it, tells the OnItemSelectedListener and closes the list.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

public class NiceSpinner extends TextView {
    private final ListView listView;
    private final PopupWindow popupWindow;
    private ListAdapter adapter;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.setWidth(getWidth());
                popupWindow.showAsDropDown(NiceSpinner.this);
            }
        });
    }

    public ListView getListView() {
        return listView;
    }

    public void setAdapterInternal(ListAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public void setSelectedIndex(int position) {
        setText(String.valueOf(adapter.getItem(position)));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
