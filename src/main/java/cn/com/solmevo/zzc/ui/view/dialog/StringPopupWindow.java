/*
 * Shows a drop-down list of strings under an anchor view and passes item taps to the caller's
 * listener. The constructor copies the data, sizes the window to fit its rows up to the given
 * height limit, and sets up the list adapter. The two toggle methods show the list when hidden and
 * dismiss it when visible, and one of them shifts it left.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.adapter.StringAdapter;

import java.util.ArrayList;
import java.util.List;

public class StringPopupWindow extends PopupWindow {
    @BindView(R.id.list_view)
    ListView listView;

    private StringAdapter adapter;
    private View contentView;
    private ArrayList<String> items = new ArrayList<>();

    public StringPopupWindow(Context context, int widthI, int heightI, List<String> data, AdapterView.OnItemClickListener listener) {
        super(context);
        items.clear();
        items.addAll(data);
        contentView = LayoutInflater.from(context).inflate(R.layout.string_popup_window, null);
        ButterKnife.bind(this, contentView);

        setContentView(contentView);
        setWidth(widthI);
        // Sums one item_small_8 per item, one x1 per gap between items and two x4. Example: 3
        // items give 3 rows, 2 gaps and 2 of the last. If that sum exceeds heightI, heightI is
        // used instead. An empty list gives two x4 minus one x1.
        int realH = context.getResources().getDimensionPixelSize(R.dimen.item_small_8) * items.size()
                + context.getResources().getDimensionPixelSize(R.dimen.x1) * (items.size()-1) + context.getResources().getDimensionPixelSize(R.dimen.x4) * 2;

        setHeight((realH <= heightI) ? realH : heightI);

        adapter = new StringAdapter(context);
        adapter.setItems(items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);

        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0));

        update();
    }

    public void toggle(View anchor) {
        if(!isShowing()) {
            showAsDropDown(anchor, 0, 0);
        }
        else {
            dismiss();
        }
    }

    public void toggleWithOffset(View anchor, int offsetDis) {
        if(!isShowing()) {
            // A positive offsetDis moves the list left by that many pixels; for example, 20 places
            // it 20 px left of the anchor's left edge.
            showAsDropDown(anchor, (-1)*offsetDis, 0);
        }
        else {
            dismiss();
        }
    }
}
