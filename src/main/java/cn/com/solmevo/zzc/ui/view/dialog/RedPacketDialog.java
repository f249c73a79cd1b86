/*
 * Shows a centered popup with a close icon and an auto-playing image banner of service products.
 * The constructor keeps only products whose activity image list is non-null and non-empty, then
 * builds the view, so the banner gets no product without an image. Tapping a banner item opens
 * that product's discount page and dismisses the popup. releaseBanner stops auto-play and is
 * separate from dismissal.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.RedPacketBannerHolder;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDialog extends PopupWindow {
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.banner)
    Banner banner;

    private Context context;
    /**
     * The popup's own filtered list; the caller's list is only read, not changed.
     */
    private List<SRServiceProduct> products = new ArrayList<>();
    private OnDismissListener dismissListener;

    public RedPacketDialog(Context context, List<SRServiceProduct> products, OnDismissListener dismissListener) {
        super(context);
        this.context = context;
        this.dismissListener = dismissListener;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));

        // Example: with three products where one has an empty image list and one a null list, only
        // the remaining one reaches the banner.
        this.products.clear();
        for (SRServiceProduct product : products) {
            if (product.getActivityImg() != null && product.getActivityImg().size() > 0) {
                this.products.add(product);
            }
        }

        setupView();
    }

    private void setupView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.red_packet_dialog, null);
        ButterKnife.bind(this, rootView);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedPacketDialog.this.dismiss();
            }
        });

        banner.setImages(products).setImageLoader(new RedPacketBannerHolder(new RedPacketBannerHolder.RedPacketClickListener() {
            @Override
            public void onRedPacketClick(SRServiceProduct product) {
                PageNavigator.startDiscountInfo(context, product.getServiceProductId());
                RedPacketDialog.this.dismiss();
            }
        })).start();
        banner.startAutoPlay();

        // Because the caller's listener is attached here, it also fires for dismissals from the
        // close icon and from a banner click.
        setOnDismissListener(this.dismissListener);
        setContentView(rootView);
    }

    public void releaseBanner() {
        banner.stopAutoPlay();
    }

    public void show(View anchor) {
        try {
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
        catch (Exception e) {

        }
    }
}
