/*
 * Bottom-anchored feedback popup with two independent five-star ratings and a text box. Tapping a
 * row in either rating goes through ratingClickListener, which redraws that rating's five star
 * images and stores the score in evaluateScore or vehicleScore. The close and cancel buttons only
 * dismiss the window. okBtn gets the caller's listener, which can then read the two scores and the
 * trimmed text through the getters. Touches outside the window do not close it.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;

/**
 *反馈窗体弹框
 */

public class FeedbackPopupWindow extends PopupWindow {
    /**
     * Free-text feedback, read through getContent.
     */
    @BindView(R.id.content_edit)
    CustomEditText contentEdit;
    @BindView(R.id.evaluate_1_iv)
    ImageView evaluate1Iv;
    @BindView(R.id.evaluate_1_ll)
    LinearLayout evaluate1Ll;
    @BindView(R.id.evaluate_2_iv)
    ImageView evaluate2Iv;
    @BindView(R.id.evaluate_2_ll)
    LinearLayout evaluate2Ll;
    @BindView(R.id.evaluate_3_iv)
    ImageView evaluate3Iv;
    @BindView(R.id.evaluate_3_ll)
    LinearLayout evaluate3Ll;
    @BindView(R.id.evaluate_4_iv)
    ImageView evaluate4Iv;
    @BindView(R.id.evaluate_4_ll)
    LinearLayout evaluate4Ll;
    @BindView(R.id.evaluate_5_iv)
    ImageView evaluate5Iv;
    @BindView(R.id.evaluate_5_ll)
    LinearLayout evaluate5Ll;
    @BindView(R.id.vehicle_1_iv)
    ImageView vehicle1Iv;
    @BindView(R.id.vehicle_1_ll)
    LinearLayout vehicle1Ll;
    @BindView(R.id.vehicle_2_iv)
    ImageView vehicle2Iv;
    @BindView(R.id.vehicle_2_ll)
    LinearLayout vehicle2Ll;
    @BindView(R.id.vehicle_3_iv)
    ImageView vehicle3Iv;
    @BindView(R.id.vehicle_3_ll)
    LinearLayout vehicle3Ll;
    @BindView(R.id.vehicle_4_iv)
    ImageView vehicle4Iv;
    @BindView(R.id.vehicle_4_ll)
    LinearLayout vehicle4Ll;
    @BindView(R.id.vehicle_5_iv)
    ImageView vehicle5Iv;
    @BindView(R.id.vehicle_5_ll)
    LinearLayout vehicle5Ll;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.left_flag2_iv)
    ImageView leftFlag2Iv;
    @BindView(R.id.close_btn)
    Button closeBtn;
    @BindView(R.id.check_btn_ll)
    LinearLayout checkBtnLl;

    /**
     * Both scores start at 0, meaning not yet chosen, and hold 1 to 5 after a tap. Nothing in this
     * class resets them on dismiss, so a reused instance reports the last chosen values.
     */
    private int evaluateScore = 0;
    private int vehicleScore = 0;
    private Activity activity;
    private View contentView;

    /**
     * Binding must come before every setOnClickListener below, since the fields are null until
     * then. ratingClickListener is already set when this body runs, because field initializers
     * execute right after super(context). The height wraps the content, so with the bottom gravity
     * used in toggle, the window sits at the bottom.
     */
    public FeedbackPopupWindow(Activity context, View.OnClickListener listener){
        super(context);

        this.activity = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.feedback_dialog, null);
        ButterKnife.bind(this,contentView);
        setContentView(contentView);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The caller's listener receives only the okBtn view, and nothing here dismisses the
        // window on that click. Closing after submit is left to that listener.
        okBtn.setOnClickListener(listener);

        // All ten rating rows share one listener, which tells them apart by view id.
        evaluate1Ll.setOnClickListener(ratingClickListener);
        evaluate2Ll.setOnClickListener(ratingClickListener);
        evaluate3Ll.setOnClickListener(ratingClickListener);
        evaluate4Ll.setOnClickListener(ratingClickListener);
        evaluate5Ll.setOnClickListener(ratingClickListener);
        vehicle1Ll.setOnClickListener(ratingClickListener);
        vehicle2Ll.setOnClickListener(ratingClickListener);
        vehicle3Ll.setOnClickListener(ratingClickListener);
        vehicle4Ll.setOnClickListener(ratingClickListener);
        vehicle5Ll.setOnClickListener(ratingClickListener);

        update();
    }

    /**
     *获取评分
     * @return 评分 1～5，未选择时为 0
     */
    public int getEvaluateScore() {return evaluateScore;}
    /**
     * Same 0 to 5 range as the evaluate score, but set only by the vehicle rows.
     */
    public int getVehicleScore() {return vehicleScore;}
    /**
     * Leading and trailing whitespace is removed, so an input of only spaces returns an empty
     * string.
     */
    public String getContent(){return contentEdit.getText().toString().trim();}

    /**
     * When hidden, shows the window at the bottom, horizontally centered, with no offset;
     * otherwise dismisses it. The anchor only supplies the window token.
     */
    public void toggle(View anchor){
        if(!isShowing()) {
            showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
        }else {
            dismiss();
        }
    }

    /**
     * Each case rewrites all five images of its group, not just the tapped one, so lowering a
     * rating also clears the higher stars. For example, tapping evaluate_4_ll and then
     * evaluate_2_ll leaves images 1 and 2 showing fankui_xing1, images 3 to 5 showing fankui_xing,
     * and evaluateScore at 2. An id that matches no case leaves the images and scores unchanged.
     * The evaluate and vehicle groups never touch each other's images or score.
     */
    View.OnClickListener ratingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.evaluate_1_ll:
                    evaluate1Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate2Iv.setImageResource(R.drawable.fankui_xing);
                    evaluate3Iv.setImageResource(R.drawable.fankui_xing);
                    evaluate4Iv.setImageResource(R.drawable.fankui_xing);
                    evaluate5Iv.setImageResource(R.drawable.fankui_xing);
                    evaluateScore = 1;
                    break;
                case R.id.evaluate_2_ll:
                    evaluate1Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate2Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate3Iv.setImageResource(R.drawable.fankui_xing);
                    evaluate4Iv.setImageResource(R.drawable.fankui_xing);
                    evaluate5Iv.setImageResource(R.drawable.fankui_xing);
                    evaluateScore = 2;
                    break;
                case R.id.evaluate_3_ll:
                    evaluate1Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate2Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate3Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate4Iv.setImageResource(R.drawable.fankui_xing);
                    evaluate5Iv.setImageResource(R.drawable.fankui_xing);
                    evaluateScore = 3;
                    break;
                case R.id.evaluate_4_ll:
                    evaluate1Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate2Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate3Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate4Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate5Iv.setImageResource(R.drawable.fankui_xing);
                    evaluateScore = 4;
                    break;
                case R.id.evaluate_5_ll:
                    evaluate1Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate2Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate3Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate4Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluate5Iv.setImageResource(R.drawable.fankui_xing1);
                    evaluateScore = 5;
                    break;
                // The vehicle cases mirror the evaluate ones: row n sets fankui_xing1 on images 1
                // to n, sets fankui_xing on the rest, and sets vehicleScore to n.
                case R.id.vehicle_1_ll:
                    vehicle1Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle2Iv.setImageResource(R.drawable.fankui_xing);
                    vehicle3Iv.setImageResource(R.drawable.fankui_xing);
                    vehicle4Iv.setImageResource(R.drawable.fankui_xing);
                    vehicle5Iv.setImageResource(R.drawable.fankui_xing);
                    vehicleScore = 1;
                    break;
                case R.id.vehicle_2_ll:
                    vehicle1Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle2Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle3Iv.setImageResource(R.drawable.fankui_xing);
                    vehicle4Iv.setImageResource(R.drawable.fankui_xing);
                    vehicle5Iv.setImageResource(R.drawable.fankui_xing);
                    vehicleScore = 2;
                    break;
                case R.id.vehicle_3_ll:
                    vehicle1Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle2Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle3Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle4Iv.setImageResource(R.drawable.fankui_xing);
                    vehicle5Iv.setImageResource(R.drawable.fankui_xing);
                    vehicleScore = 3;
                    break;
                case R.id.vehicle_4_ll:
                    vehicle1Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle2Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle3Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle4Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle5Iv.setImageResource(R.drawable.fankui_xing);
                    vehicleScore = 4;
                    break;
                case R.id.vehicle_5_ll:
                    vehicle1Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle2Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle3Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle4Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicle5Iv.setImageResource(R.drawable.fankui_xing1);
                    vehicleScore = 5;
                    break;
            }
        }
    };
}
