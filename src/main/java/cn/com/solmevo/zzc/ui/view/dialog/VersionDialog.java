/*
 * Shows a dialog with an optional title, message, OK button and cancel button, set up by one
 * setContents call after construction. Each text part is hidden when null or empty, and each
 * button is hidden when its listener is null. An arbitrary tag lets callers attach data, and
 * getters expose the views for further changes.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.util.ViewUtils;

public class VersionDialog extends Dialog {
    private Button okBtn;
    private Button cancelBtn;
    private Object tag;
    private Context context;
    private TextView titleTv;
    private TextView contentTv;
    private View middleView;

    public VersionDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;

        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.version_dialog, null);

        titleTv = (TextView) view.findViewById(R.id.title_tv);
        middleView = view.findViewById(R.id.middle_view);
        contentTv = (TextView) view.findViewById(R.id.content);
        okBtn = (Button) view.findViewById(R.id.ok_btn);
        cancelBtn = (Button) view.findViewById(R.id.cancel_btn);

        super.setContentView(view);
    }

    public void setContents(String title, String content, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        // Only exactly "" counts as empty; a string of spaces is shown as is.
        if (title == null || title.equals("")) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        if (content == null || content.equals("")) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(content);
        }

        // A null OK listener hides the button, so passing null for both listeners leaves the
        // dialog with no buttons.
        if (okListener == null) {
            okBtn.setVisibility(View.GONE);
        } else {
            okBtn.setVisibility(View.VISIBLE);
            ViewUtils.setClickListener(okBtn, okListener);
        }

        // Without a cancel listener, middleView is hidden together with the cancel button, leaving
        // OK alone.
        if (cancelListener == null) {
            cancelBtn.setVisibility(View.GONE);
            middleView.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            ViewUtils.setClickListener(cancelBtn, cancelListener);
        }
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Stored only in this object and returned by getTag; the dialog itself never reads it.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public TextView getContentTv() {
        return contentTv;
    }

    public Button getOkBtn() {
        return okBtn;
    }

    public Button getCancelBtn() {
        return cancelBtn;
    }

    public TextView getTitleTv() {
        return titleTv;
    }
}
