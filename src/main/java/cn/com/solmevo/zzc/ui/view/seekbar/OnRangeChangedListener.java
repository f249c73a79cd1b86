/*
 * Callbacks from RangeSeekBar; isFromUser is true for drags and false for setRangeValues calls.
 */
package cn.com.solmevo.zzc.ui.view.seekbar;

/**
 * 区间拖动条的回调
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar seekBar, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar seekBar, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar seekBar, boolean isLeft);
}
