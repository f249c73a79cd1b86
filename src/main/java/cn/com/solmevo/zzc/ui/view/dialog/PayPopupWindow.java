/*
 * Lets the user pick a payment method from a list and hands the choice to a caller-supplied
 * PayListener. The constructor inflates and binds the layout, fills the ListView with every
 * RechargeType value, and wires cancel to dismiss and OK to report the choice and then dismiss.
 * The item click listener keeps payType in step with the row the user taps, and toggle opens or
 * closes the window.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.adapter.RechargeTypeAdapter;
import cn.com.solmevo.zzc.network.response.entity.RechargeType;

import java.util.Arrays;
import java.util.List;

public class PayPopupWindow extends PopupWindow {
    @BindView(R.id.pay_type_tip_iv)
    ImageView payTypeTipIv;
    @BindView(R.id.pay_type_tv)
    TextView  payTypeTv;
    @BindView(R.id.type_lv)
    ListView  typeLv;
    @BindView(R.id.cancel_btn)
    Button    cancelBtn;
    @BindView(R.id.ok_btn)
    Button    okBtn;
    @BindView(R.id.content_ll)
    LinearLayout       contentLl;
    @BindView(R.id.dialog_rl)
    RelativeLayout     dialogRl;

    public interface PayListener {
        public void onPayTypeChosen(String payType);
    }

    private Context context;

    private View contentView;

    /**
     * Starts as "wx" and changes only when a row is tapped. If OK is pressed without a tap, it
     * reports "wx", whatever row 0 shows as selected.
     */
    private String            payType         = "wx";
    private RechargeTypeAdapter adapter;
    /**
     * Marks the tapped row in the adapter for display, then reads that row's RechargeType and
     * stores its value as the pending choice.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapter.setSelectedPosition(position);
            RechargeType type = (RechargeType) adapter.getItem(position);
            payType = type.getValue();
        }
    };

    /**
     * listener must be non-null, because the OK click calls it. Cancel closes the window without
     * calling it.
     */
    public PayPopupWindow(Context context, final PayListener listener) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.pay_dialog, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPayTypeChosen(payType);
                dismiss();
            }
        });
        // The list follows the enum's declaration order, so position N maps to
        // RechargeType.values()[N]. The cast in the item click listener relies on that.
        List<RechargeType> data = Arrays.asList(RechargeType.values());
        adapter = new RechargeTypeAdapter(context, data);
        typeLv.setAdapter(adapter);
        typeLv.setOnItemClickListener(onItemClickListener);
        adapter.setSelectedPosition(0);
        update();
    }


    public void toggle(View anchor) {
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
