package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.RedPacketPicInfo;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.util.UrlConfig;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d.b.h;
import com.bumptech.glide.g.f;

public class RedPacketBannerHolder implements com.youth.banner.b.b_2<View> {

    private ImageView backImage, buttonImage;
    private RedPacketClickListener listener;

    public interface RedPacketClickListener {
        void onRedPacketClick(SRServiceProduct product);
    }

    public RedPacketBannerHolder(RedPacketClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View a(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.red_packet_item, null);
        return view;
    }

    public static f sharedOptions;

    @Override
    public void a(Context context, Object o, View view) {
        backImage = (ImageView) view.findViewById(R.id.red_picket_back_iv);
        buttonImage = (ImageView) view.findViewById(R.id.red_picket_btn_iv);
        final SRServiceProduct product = (SRServiceProduct) o;
        // Draw order 1 is the button image, 2 the background image
        for (RedPacketPicInfo info : product.getActivityImg()){
            if (info.getDraworder() == 1)
                c_2.c(context).a(UrlConfig.IMG_BASE_URL + info.getImgUrl()).a(defaultOptions()).a(buttonImage);
            else if (info.getDraworder() == 2)
                c_2.c(context).a(UrlConfig.IMG_BASE_URL + info.getImgUrl()).a(defaultOptions()).a(backImage);
        }
        backImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onRedPacketClick(product);
            }
        });
    }

    public static f defaultOptions() {
        if (sharedOptions == null)
            sharedOptions = new f()
                    .l()
                    .d(true)
                    .b(h.b);
        return sharedOptions;
    }
}
