/*
 * Measures a sliding drawer so it takes only the space its handle and content need, not the full
 * space offered, in either orientation. Each constructor reads orientation and topOffset from the
 * android namespace of the layout attributes into fields that onMeasure later uses to split space
 * along the sliding axis.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

public class WrappingSlidingDrawer extends SlidingDrawer {
	/**
	 * True when the drawer slides vertically; it decides which dimension onMeasure adds up and
	 * which it takes the larger of.
	 */
	private boolean vertical;
	/**
	 * Gap kept between the handle and the content, added to the measured length along the sliding
	 * axis.
	 */
	private int topOffset;

	public WrappingSlidingDrawer(Context context, AttributeSet attrs, int i) {
		super(context, attrs, i);

		// Read orientation and top offset from the layout attributes; 1 means vertical.
		int orientation = attrs.getAttributeIntValue(
				"http://schemas.android.com/apk/res/android", "orientation", 1);
		topOffset = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "topOffset", 0);
		if (orientation == 1) {
			this.vertical = true;
		} else {
			this.vertical = false;
		}
	}

	/**
	 * Reads attributes the same way as the three-argument constructor, so attrs must not be null.
	 */
	public WrappingSlidingDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Read orientation and top offset from the layout attributes; 1 means vertical.
		int orientation = attrs.getAttributeIntValue(
				"http://schemas.android.com/apk/res/android", "orientation", 1);
		topOffset = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "topOffset", 0);
		if (orientation == 1) {
			this.vertical = true;
		} else {
			this.vertical = false;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Get the specs as they really appear (EXACTLY, AT_MOST, etc...)
		int actualWidth = MeasureSpec.getMode(widthMeasureSpec);
		int specSizeW = MeasureSpec.getSize(widthMeasureSpec);

		int actualHeight = MeasureSpec.getMode(heightMeasureSpec);
		int specSizeH = MeasureSpec.getSize(heightMeasureSpec);

		int width = 0;
		int height = 0;

		// Both modes must bound the size, because the content's share is found by subtracting from
		// the spec size.
		if (actualWidth == MeasureSpec.UNSPECIFIED
				|| actualHeight == MeasureSpec.UNSPECIFIED) {
			throw new RuntimeException(
					"SlidingDrawer cannot have UNSPECIFIED dimensions");
		}

		final View handle = this.getHandle();
		final View content = this.getContent();
		// The handle is measured first because its measured size is subtracted from the space the
		// content may use.
		measureChild(handle, widthMeasureSpec, heightMeasureSpec);

		if (vertical) {
			// Content gets the height left after the handle and offset, in the parent's mode; with
			// spec 500, handle 40 and offset 10 it gets 450, and content measuring 300 gives a
			// total height of 350.
			int contentHeightSpec = MeasureSpec.makeMeasureSpec(
					specSizeH - handle.getMeasuredHeight() - topOffset, actualHeight);
			content.measure(widthMeasureSpec, contentHeightSpec);
			height = handle.getMeasuredHeight() + topOffset + content.getMeasuredHeight();
			// Width is the wider of content and handle, so both fit.
			width = content.getMeasuredWidth();
			if (handle.getMeasuredWidth() > width)
				width = handle.getMeasuredWidth();

		} else {
			// Mirrors the vertical case with width and height swapped.
			int contentWidthSpec = MeasureSpec.makeMeasureSpec(
					specSizeW - handle.getMeasuredWidth() - topOffset, actualWidth);
			content.measure(contentWidthSpec, heightMeasureSpec);
			width = handle.getMeasuredWidth() + topOffset + content.getMeasuredWidth();
			height = content.getMeasuredHeight();
			if (handle.getMeasuredHeight() > height)
				height = handle.getMeasuredHeight();
		}

		setMeasuredDimension(width, height);
	}
}
