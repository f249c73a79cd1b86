/*
 * Shows an empty-state tip: it inflates view_no_data into itself, binds an icon and a text view,
 * and lets callers either clear the tip or show a default or chosen message depending on a flag.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

public class NoDataTipsView extends RelativeLayout {

    @BindView(R.id.no_data_iv)
    ImageView noDataIv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private View contentView;

    public NoDataTipsView(Context context) {
        this(context, null);
    }

    public NoDataTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // contentView ends up referring to the NoDataTipsView itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_no_data, this);
        ButterKnife.bind(this, contentView);
    }

    /**
     * Both branches hide the icon; false empties the text, and true shows the tips_nodata string.
     */
    public void setText(boolean isService) {
        if (!isService) {
            noDataIv.setVisibility(GONE);
            noDataTv.setText("");
        } else {
            noDataIv.setVisibility(GONE);
            noDataTv.setText(R.string.tips_nodata);
        }
    }

    /**
     * tips is a string resource id passed to setText(int), so an id that does not resolve throws
     * Resources.NotFoundException.
     */
    public void setEmptyText(boolean isService,int tips) {
        if (!isService) {
            noDataIv.setVisibility(GONE);
            noDataTv.setText("");
        } else {
            noDataIv.setVisibility(GONE);
            noDataTv.setText(tips);
        }
    }

    public ImageView getNoDataIv() {
        return noDataIv;
    }

    public TextView getNoDataTv() {
        return noDataTv;
    }

    public void setNoDataTv(TextView noDataTv) {
        this.noDataTv = noDataTv;
    }

    public void setNoDataIv(ImageView noDataIv) {
        this.noDataIv = noDataIv;
    }
}
