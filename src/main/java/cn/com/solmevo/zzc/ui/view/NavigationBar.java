/*
 * Provides a toolbar view that inflates view_toolbar into itself and binds its child views by id
 * through ButterKnife, so every field below is set once the constructor returns. The left slot,
 * the right slot and the title are configured through setter-style methods; the right slot is a
 * single container, rightLl, that setRightText and setRightIcon both reuse, each showing one child
 * and hiding the other. The title can be swapped for a search box in two ways: showSearch makes
 * the box a non-editable tap target, while initSearch makes it editable and lets a shared text
 * watcher toggle the clear button.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.util.ViewUtils;

public class NavigationBar extends RelativeLayout {

    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.left_ll)
    LinearLayout leftLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_ll)
    LinearLayout rightLl;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_et)
    CustomEditText searchEt;
    @BindView(R.id.del_search_iv)
    ImageView delSearchIv;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.left_space_v)
    View leftSpaceV;
    @BindView(R.id.right_space_v)
    View rightSpaceV;
    @BindView(R.id.top_bar_ll)
    LinearLayout topBarLl;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this view itself, so the binding looks up every
        // id among the children just attached here.
        ButterKnife.bind(this, LayoutInflater.from(this.getContext()).inflate(R.layout.view_toolbar, this, true));
    }

    /**
     * INVISIBLE keeps the slot's layout space, unlike GONE, so neighbouring views do not shift
     * when the left slot is hidden.
     */
    public void hideLeft() {
        leftLl.setVisibility(View.INVISIBLE);
    }

    public void hideRight() {
        rightLl.setVisibility(View.INVISIBLE);
    }

    public void setRightText(CharSequence text, OnClickListener clickListener) {
        rightTv.setVisibility(VISIBLE);
        rightIv.setVisibility(GONE);
        rightLl.setVisibility(VISIBLE);
        // longer labels need a wider right area
        if (text.toString().length() > 2) {
            // The cast requires rightLl's parent to be a LinearLayout; params of another type
            // would throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightLl
                    .getLayoutParams();
            // If no params exist yet, new ones are made at the x130 width and full parent height.
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.x130), LayoutParams.MATCH_PARENT);
            } else {
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.x130);
            }
            rightLl.setLayoutParams(layoutParams);
        }
        // The listener goes on the whole container rather than on the text, so a tap anywhere in
        // the right slot reaches it.
        ViewUtils.setOnClickListener(rightLl, clickListener);
        rightTv.setText(text);
    }

    /**
     * Resolves the string resource and delegates, so the same length-based widening applies.
     */
    public void setRightText(int text, OnClickListener clickListener) {
        setRightText(getResources().getString(text), clickListener);
    }

    /**
     * Uses the same container as setRightText but shows the icon and hides the text, so the most
     * recent of the two calls decides what the slot displays.
     */
    public void setRightIcon(int icon, OnClickListener clickListener) {
        rightTv.setVisibility(GONE);
        rightIv.setVisibility(VISIBLE);
        rightLl.setVisibility(VISIBLE);
        ViewUtils.setOnClickListener(rightLl, clickListener);
        rightIv.setImageResource(icon);
    }

    public void setLeftIcon(int icon, OnClickListener clickListener) {
        leftIv.setVisibility(VISIBLE);
        leftLl.setVisibility(VISIBLE);
        ViewUtils.setOnClickListener(leftLl, clickListener);
        leftIv.setImageResource(icon);
    }

    public void setTitle(int text) {
        setTitle(getResources().getString(text));
    }

    public void setTitle(String text) {
        titleTv.setText(text);
    }

    /**
     * The space views are only ever made visible here, never hidden. The field is made
     * non-focusable, so a tap raises the click listener instead of opening the keyboard, which
     * makes the box act as an entry point to a search screen.
     */
    public void showSearch(OnClickListener listener, boolean leftSpace, boolean rightSpace) {
        if (leftSpace)
            leftSpaceV.setVisibility(VISIBLE);
        if (rightSpace)
            rightSpaceV.setVisibility(VISIBLE);
        titleTv.setVisibility(GONE);
        searchRl.setVisibility(VISIBLE);
        searchRl.setOnClickListener(listener);
        searchEt.setOnClickListener(listener);
        searchEt.setFocusable(false);
    }

    /**
     * The box stays editable; typing drives searchTextWatcher, IME actions such as search go to
     * actionListener, and the clear button reports to listener.
     */
    public void initSearch(OnClickListener listener, TextView.OnEditorActionListener actionListener) {
        titleTv.setVisibility(GONE);
        searchRl.setVisibility(VISIBLE);
        searchEt.addTextChangedListener(searchTextWatcher);
        searchEt.setOnEditorActionListener(actionListener);
        delSearchIv.setOnClickListener(listener);
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // TextUtils.isEmpty treats both null and zero-length text as empty, so clearing the field
        // hides the button again.
        @Override
        public void afterTextChanged(Editable s) {
            // show the clear button only while there is search text
            if (!TextUtils.isEmpty(s)) {
                delSearchIv.setVisibility(VISIBLE);
            } else {
                delSearchIv.setVisibility(GONE);
            }
        }
    };

    public View getLeftSpaceV() {
        return leftSpaceV;
    }

    public LinearLayout getLeftLl() {
        return leftLl;
    }

    public LinearLayout getRightLl() {
        return rightLl;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public ImageView getLeftIv() {
        return leftIv;
    }

    /**
     * Only the field is replaced; the view in the layout is unchanged, but later calls such as
     * setLeftIcon act on the new reference.
     */
    public void setLeftIv(ImageView leftIv) {
        this.leftIv = leftIv;
    }

    public ImageView getRightIv() {
        return rightIv;
    }

    public void setRightIv(ImageView rightIv) {
        this.rightIv = rightIv;
    }

    public LinearLayout getTopBarLl() {
        return topBarLl;
    }

    public RelativeLayout getSearchRl() {
        return searchRl;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public CustomEditText getSearchEt() {
        return searchEt;
    }

    public ImageView getDelSearchIv() {
        return delSearchIv;
    }
}
