/*
 * Fills red-packet banner pages for a banner widget. createImageView inflates a page layout, and
 * displayImage binds a SRServiceProduct to it: the product's activity images go into the page's
 * two ImageViews, and a tap on the background is sent to the listener given at construction. Every
 * image load reuses one lazily built set of Glide options that skips both caches.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.RedPacketPicInfo;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.util.UrlConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class RedPacketBannerHolder implements com.youth.banner.loader.ImageLoaderInterface<View> {

    /**
     * Each displayImage call overwrites these, so they hold the views of the last page bound.
     */
    private ImageView backImage, buttonImage;
    private RedPacketClickListener listener;

    public interface RedPacketClickListener {
        void onRedPacketClick(SRServiceProduct product);
    }

    public RedPacketBannerHolder(RedPacketClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View createImageView(Context context) {
        // Inflated with no parent, so each page gets its own new view tree.
        View view = LayoutInflater.from(context).inflate(R.layout.red_packet_item, null);
        return view;
    }

    public static RequestOptions sharedOptions;

    @Override
    public void displayImage(Context context, Object o, View view) {
        backImage = (ImageView) view.findViewById(R.id.red_picket_back_iv);
        buttonImage = (ImageView) view.findViewById(R.id.red_picket_btn_iv);
        // The banner item must be a SRServiceProduct; any other type makes this cast throw.
        final SRServiceProduct product = (SRServiceProduct) o;
        // Draw order 1 is the button image, 2 the background image
        for (RedPacketPicInfo info : product.getActivityImg()){
            // Images with any other draw order are skipped. If several images share an order, they
            // load into the same view and the last request wins.
            if (info.getDraworder() == 1)
                Glide.with(context).load(UrlConfig.IMG_BASE_URL + info.getImgUrl()).apply(defaultOptions()).into(buttonImage);
            else if (info.getDraworder() == 2)
                Glide.with(context).load(UrlConfig.IMG_BASE_URL + info.getImgUrl()).apply(defaultOptions()).into(backImage);
        }
        // Only the background takes taps, and it reports the product this page was bound with.
        backImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onRedPacketClick(product);
            }
        });
    }

    /**
     * Built on first use and then reused. It center-crops the image and turns off both memory and
     * disk caching, so every load fetches the image again.
     */
    public static RequestOptions defaultOptions() {
        if (sharedOptions == null)
            sharedOptions = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        return sharedOptions;
    }
}
