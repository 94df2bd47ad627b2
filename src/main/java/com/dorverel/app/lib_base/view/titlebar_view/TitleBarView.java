/*
 * Builds the header entirely in code, with no layout file: three children in a row, sized from a
 * 44 dp square. Both images send their clicks through report, which forwards to the single
 * listener, if one is set. After that, the back image also closes its activity. Screens set the
 * text through setTitleName, and they style the title or show the right image through the two
 * getters.
 */
package com.dorverel.app.lib_base.view.titlebar_view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorverel.app.R;
import com.dorverel.app.lib_base.util.DimensionUtil;

/**
 * Header row: a back image that closes the hosting activity, a centred title and a right image
 * (hidden until a screen shows it). Clicks on both images are reported to the listener.
 */
public class TitleBarView extends LinearLayout {

    public enum TITLEBARVIEW_BUTTON_FLAG {LEFT_BTN, RIGHT_BTN}

    public interface OnTitleBarClickLister {
        void onclick(View view, TITLEBARVIEW_BUTTON_FLAG titlebarview_button_flag);
    }

    private final TextView titleText;
    private final ImageView rightImage;
    private OnTitleBarClickLister lister;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Side of the back button's square in pixels. Padding of a third on each side leaves the
        // icon a third of it: a 132 px side leaves 44 px.
        int size = DimensionUtil.dp2px(44);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.title_back_icon);
        back.setPadding(size / 3, size / 3, size / 3, size / 3);
        back.setOnClickListener(v -> {
            report(v, TITLEBARVIEW_BUTTON_FLAG.LEFT_BTN);
            // The listener hears of the click first, then the activity closes; a context that is
            // not an Activity, such as a wrapped one, is left open.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back, new LayoutParams(size, size));
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextColor(Color.BLACK);
        titleText.setTextSize(17);
        // Width 0 with weight 1 gives the title all the space between the two images.
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightImage = new ImageView(context);
        // INVISIBLE rather than GONE keeps the image's space, so the title's width stays the same
        // whether the image is shown or not.
        rightImage.setVisibility(INVISIBLE);
        rightImage.setOnClickListener(v -> report(v, TITLEBARVIEW_BUTTON_FLAG.RIGHT_BTN));
        LayoutParams rightParams = new LayoutParams(size / 2, size / 2);
        rightParams.setMarginEnd(size / 4);
        addView(rightImage, rightParams);
    }

    private void report(View view, TITLEBARVIEW_BUTTON_FLAG flag) {
        if (lister != null) {
            lister.onclick(view, flag);
        }
    }

    public void setTitleName(String name) {
        titleText.setText(name);
    }

    public TextView getTitleText() {
        return titleText;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public void setOnTitleBarClickLister(OnTitleBarClickLister lister) {
        this.lister = lister;
    }
}
