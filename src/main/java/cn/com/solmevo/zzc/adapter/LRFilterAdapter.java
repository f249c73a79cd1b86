/*
 * Adapts the option list of one vehicle-model filter condition into cells. Each cell shows the
 * option's name, a selected or unselected style and, optionally, a remote icon. getView reuses
 * rows through a tag-stored ViewHolder and passes them to bindView, which reads the option at that
 * position from the condition's item list. Icons load through Glide, with one request-options
 * object shared by all adapter instances.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.LRConditionItem;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelCond;
import cn.com.solmevo.zzc.util.UrlConfig;

/**
 * 描述:适配筛选内容项
 */
public class LRFilterAdapter extends BaseAdapter {
    private Context context;
    //每一项筛选选项集合
    private LRVehicleModelCond cond;
    //是否显示图片图类型 默认false
    private boolean showIcon = false;

    public LRFilterAdapter(Context context, LRVehicleModelCond cond, boolean showIcon) {
        this.context = context;
        this.cond = cond;
        this.showIcon = showIcon;
    }

    @Override
    public int getCount() {
        // The count follows the condition's item list directly, so that list must not be null.
        // Changes to it appear only after notifyDataSetChanged.
        return cond.getCondItem().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            // Inflating with a null parent means the layout params of the row's root element are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_item_filter_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(position, holder);
        return convertView;
    }

    //绑定数据
    private void bindView(int position, ViewHolder holder) {
        LRConditionItem temp = cond.getCondItem().get(position);
        holder.nameTv.setText(temp.getName());
        // Selection comes from each option's own flag, so a new selection means updating the flags
        // and refreshing the adapter. Selected options get gold text on check_bg; the rest get
        // black text on uncheck_bg.
        if (temp.isSelect()) {
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.textColorGold07));
            holder.contentLl.setBackgroundResource(R.drawable.check_bg);
        } else {
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.textColorBlackC0));
            holder.contentLl.setBackgroundResource(R.drawable.uncheck_bg);
        }
        //根据是否显示图标类型
        if (showIcon && position != 0 && temp.getIcon() != null && !temp.getIcon().equals("")) {
            Glide.with(context)
                    .load(UrlConfig.imageBaseUrl + temp.getIcon())
                    .apply(getIconOptions())
                    .into(holder.nameIv);
            holder.nameIv.setVisibility(View.VISIBLE);
        } else {
            holder.nameIv.setVisibility(View.GONE);

        }

    }

    /**
     * Static and built lazily, so the fitCenter scaling and the disk caching of both source and
     * transformed images are set up once and shared.
     */
    public static RequestOptions requestOptions = null;

    public static RequestOptions getIconOptions() {
        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

        }
        return requestOptions;
    }

    /**
     * A static nested class, so holders keep no reference to an adapter instance.
     */
    static class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.name_iv)
        ImageView nameIv;
        @BindView(R.id.content_ll)
        LinearLayout contentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
