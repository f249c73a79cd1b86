/*
 * Feeds a RecyclerView grid of picked media thumbnails and adds one trailing "add" cell while
 * fewer than maxSize items are shown. Every cell uses one layout. Binding chooses add or picture
 * by comparing the position with the list size. Each bound holder is stored in holderMap by
 * position, so a caller can look it up with getViewHolder and hand its progressListener to an
 * upload. Add and delete taps are reported through OnPushActionListener, and picture taps through
 * OnItemClickListener.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.image.UploadCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridImageAdapter extends RecyclerView.Adapter {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    protected OnItemClickListener itemClickListener;
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Keyed by the position each holder was last bound at; a rebind at the same position replaces
     * the entry.
     */
    private Map<Integer, ViewHolder> holderMap = new HashMap<>();
    /**
     * Caps the number of media cells; once the list holds this many, the add cell is not counted.
     */
    private int maxSize = 9;
    private Context context;
    private LayoutInflater inflater;
    private OnPushActionListener actionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = inflateViewHolder(parent, viewType);

        return holder;
    }

    public GridImageAdapter(Context context, OnPushActionListener actionListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.actionListener = actionListener;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        // Keeps the caller's list itself, so deletions made by this adapter change that list too;
        // no change notification is sent here.
        this.mediaList = mediaList;
    }

    @Override
    public int getItemCount() {
        // With maxSize 9, three items give 4 cells, the last one being the add cell; nine items
        // give 9 cells and no add cell.
        return mediaList.size() < maxSize ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.photo_car, parent, false);
        return new ViewHolder(itemView);
    }

    public ViewHolder getViewHolder(int position) {
        return holderMap.get(position);
    }

    private boolean isAddPosition(int position) {
        // The add cell sits just past the last media item; when the list is full, getItemCount
        // never reaches this position.
        return position == mediaList.size();
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.pushImg.setImageResource(R.drawable.paizhaomoshi_xiangji_beijing);
            holder.pushImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onAddClick();
                }
            });
            // Both cell types share one layout and holders are recycled, so a holder last used for
            // a picture must have its delete button and progress bar reset here.
            holder.pushDel.setVisibility(View.INVISIBLE);
            holder.pushPb.setProgress(0);
            holder.pushPb.setVisibility(View.GONE);
            holder.setPosition(position);
            holderMap.put(position, holder);
        } else {
            holder.setPosition(position);
            holderMap.put(position, holder);
            holder.pushPb.setVisibility(View.GONE);
            holder.pushDel.setVisibility(View.VISIBLE);
            holder.pushDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time goes stale after earlier deletions, so
                    // the holder's current adapter position is read at click time.
                    int removePos = holder.getAdapterPosition();
                    if (removePos != RecyclerView.NO_POSITION) {
                        holderMap.remove(removePos);
                        mediaList.remove(removePos);
                        notifyItemRemoved(removePos);
                        // When the list drops from full to one below full, the add cell comes back
                        // at the end; with maxSize 9, deleting from 9 items leaves 8 and inserts
                        // the add cell at position 8.
                        if (mediaList.size() == maxSize - 1) {
                            notifyItemInserted(mediaList.size());
                        }
                        // Rebinds the cells that moved up so their stored position and holderMap
                        // entries match their new places.
                        notifyItemRangeChanged(removePos, mediaList.size());
                    }
                    // Called even when the holder no longer had an adapter position and nothing
                    // was removed.
                    actionListener.onDeleteClick();
                }
            });

            LocalMedia media = mediaList.get(position);
            String path = "";
            // Cropped but not compressed uses the crop output; any compressed item uses the
            // compressed file; otherwise the original path is loaded.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();

            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i("原图地址::", media.getPath());

            // Crops to fill the cell, shows a solid color while loading, and caches both the
            // source and the transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.textColorWhiteC1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    ;
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.pushImg);
            //itemView 的点击事件
            if (itemClickListener != null) {
                // Attached only if a listener was set before this bind. The position is read at
                // click time and can be NO_POSITION.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }

        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Views are bound by ButterKnife in the constructor; position records the last bind position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.push_img)
        ImageView pushImg;
        @BindView(R.id.push_pb)
        NumberProgressBar pushPb;
        @BindView(R.id.push_del)
        LinearLayout pushDel;

        /**
         * Filled with the key passed to a successful upload callback; empty until then.
         */
        private String imagePath = "";
        private int position = 0;

        public void setPosition(int position) {
            this.position = position;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        /**
         * Each callback posts its view change to the progress bar's message queue, so upload
         * callbacks may arrive on any thread; success and error both hide the bar.
         */
        public UploadCallback progressListener = new UploadCallback() {
            @Override
            public void onSuccess(String key, int code) {
                imagePath = key;
                pushPb.post(new Runnable() {
                    @Override
                    public void run() {
                        pushPb.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(int errorLevel, int errorCode) {
                pushPb.post(new Runnable() {
                    @Override
                    public void run() {
                        pushPb.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onProgress(final int complete, int target) {
                pushPb.post(new Runnable() {
                    @Override
                    public void run() {
                        pushPb.setProgress(complete);
                    }
                });
            }

        };

        public UploadCallback getProgressListener() {
            return progressListener;
        }

    }

    /**
     * Receives taps on the add cell and on any delete button, the latter after the list has been
     * updated.
     */
    public interface OnPushActionListener {
        void onAddClick();

        void onDeleteClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

}
