/*
 * Feeds a RecyclerView with vehicle models, each shown as an image loaded over the network and a
 * model name. setModels copies the given models into the adapter's own list and redraws. getModels
 * returns that same internal list, so edits made through it show after the next redraw.
 * onBindViewHolder remembers the first holder bound with a selected model, loads the picture
 * through Glide with shared request options, and attaches a row click handler when a listener was
 * given.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 车型信息
 *
 */
public class SRVehicleTypeInfoAdapter extends RecyclerView.Adapter<SRVehicleTypeInfoAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty and is never replaced, only cleared and refilled, so getModels always returns
     * the same list object.
     */
    private List<LRVehicleModel> models = new ArrayList<>();
    private OnItemSelectListener listener;
    /**
     * Holds the first holder bound with a selected model and keeps it after that. It stays null
     * until such a model is bound.
     */
    private ViewHolder selectedHolder = null;
    /**
     * Built lazily by buildRequestOptions and reused for every image load.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions;

    public SRVehicleTypeInfoAdapter(Context context, OnItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sr_service_type_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LRVehicleModel model = models.get(position);
        if (model != null) {
            if (model.isSelect()) {
                holder.serviceTypeLl.setBackgroundResource(R.drawable.bg_tran);

                // Only the first selected holder is kept, and later selected models do not replace
                // it.
                if (selectedHolder == null) {
                    selectedHolder = holder;
                }
            } else {
                holder.serviceTypeLl.setBackgroundResource(R.drawable.bg_tran);

            }
            // The URL is IMAGE_BASE_URL joined directly to the model's picture path, with no
            // separator added. Loading is tied to the constructor's context.
            com.bumptech.glide.Glide.with(context).load(UrlConfig.IMAGE_BASE_URL + model.getPicturePath()).apply(buildRequestOptions()).into(holder.serviceTypeIv);
            holder.volumeTv.setText(ViewUtils.safeText(model.getVehicleModelName()));
            // The handler is attached only when a listener was passed. It is set again on each
            // bind, which replaces the one from the holder's previous position.
            if (listener != null) {
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 暂无点击处理
                    }
                });
            }
        }
    }


    /**
     * 车类型图片请求参数
     */
    private com.bumptech.glide.request.RequestOptions buildRequestOptions() {
        // Created on first use and then reused. Disk caching is off, so images are fetched again
        // instead of read from the disk cache. truck_g is shown both while loading and on failure.
        if (null == requestOptions) {
            requestOptions = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.truck_g)
                    .error(R.drawable.truck_g)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        }
        return requestOptions;
    }

    @Override
    public int getItemCount() {
        // The count follows the internal list, which starts empty, so nothing shows before
        // setModels is called.
        return models.size();
    }

    public List<LRVehicleModel> getModels() {
        return models;
    }

    public void setModels(List<LRVehicleModel> models) {
        // Clearing and then calling addAll keeps the caller's list separate from the adapter's. A
        // null argument makes addAll throw after the old models are already cleared.
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.service_type_iv)
        ImageView serviceTypeIv;
        @BindView(R.id.volume_tv)
        TextView volumeTv;
        @BindView(R.id.service_type_ll)
        RelativeLayout serviceTypeLl;
        /**
         * The whole row view, kept so a click handler can cover the entire row.
         */
        View rootView;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    public interface OnItemSelectListener {
        /**
         * Receives a position and whether the model there is now selected.
         */
        void onItemSelected(int position, boolean isSel);
    }
}
