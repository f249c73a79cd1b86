/*
 * Lists PushMessage items on the message screen. getView inflates item_message only for new rows,
 * keeps the four child views in a MessageHolder stored as the row tag, and fills them from the
 * message at that position. setData passes the list to the base adapter's setItems.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.entity.PushMessage;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

/**
 * @ClassName MessageAdapter
 * @Description 推送消息列表适配器
 */
public class MessageAdapter extends BaseListAdapter<PushMessage> {

    public MessageAdapter(Context context) {
        super(context);
    }

    public void setData(ArrayList<PushMessage> data) {
        setItems(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageHolder holder;
        // A recycled row already carries its holder, so findViewById runs once per row instead of
        // on every scroll.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_message, parent, false);
            holder = new MessageHolder();
            holder.unreadIv = (ImageView) convertView.findViewById(R.id.unread_iv);
            holder.titleTv = (TextView) convertView.findViewById(R.id.title_tv);
            holder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            holder.contentTv = (TextView) convertView.findViewById(R.id.content_tv);
            convertView.setTag(holder);
        } else {
            holder = (MessageHolder) convertView.getTag();
        }

        // When getState() is true the dot is hidden with INVISIBLE rather than GONE, so read and
        // unread rows keep the same layout.
        PushMessage message = items.get(position);
        // 未读消息显示红点
        holder.unreadIv.setVisibility(message.getState() ? View.INVISIBLE : View.VISIBLE);
        holder.titleTv.setText(message.getTitle());
        holder.timeTv.setText(ViewUtils.formatTime(message.getCreateTime()));
        holder.contentTv.setText(message.getContent());
        return convertView;
    }

    class MessageHolder {
        ImageView unreadIv;
        TextView titleTv;
        TextView timeTv;
        TextView contentTv;
    }
}
