/*
 * Builds a confirm dialog in code on the given theme: a vertical stack of the title, the content
 * and a row of two equal-width buttons. All four texts share the one style from text(). The
 * setters return this, so a caller can chain them before show(). setCancel switches back-key
 * cancelling and outside-touch cancelling together.
 */
package com.dorverel.app.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorverel.app.lib_base.util.DimensionUtil;

/**
 * A message with an optional title and two buttons: the negative one closes the dialog and reports
 * false, the positive one reports true and leaves closing to the listener.
 */
public class CommonDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final TextView titleView;
    private final TextView contentView;
    private final TextView negativeButton;
    private final TextView positiveButton;

    public CommonDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        // One padding for every text: 16 dp in pixels, for example 48 px at density 3.
        int padding = DimensionUtil.dp2px(16);
        titleView = text(context, padding);
        titleView.setVisibility(View.GONE);
        contentView = text(context, padding);
        contentView.setText(content);
        negativeButton = text(context, padding);
        negativeButton.setText("取消");
        // When a listener is set, it receives the dialog before the dialog is dismissed; with a
        // null listener this button still closes it.
        negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        });
        positiveButton = text(context, padding);
        positiveButton.setText("确定");
        // With a null listener the positive button has no effect, and the dialog stays open.
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, true);
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        // Width 0 with weight 1 on both buttons splits the row equally between them.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView text(Context context, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.parseColor("#333333"));
        return view;
    }

    public CommonDialog setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides the row again, so it also removes a title set earlier.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setNegativeButton(String text, String color) {
        negativeButton.setText(text);
        // The color must be a form that Color.parseColor accepts, such as #RRGGBB; any other form
        // throws IllegalArgumentException.
        negativeButton.setTextColor(Color.parseColor(color));
        return this;
    }

    public CommonDialog setPositiveButton(String text, String color) {
        positiveButton.setText(text);
        positiveButton.setTextColor(Color.parseColor(color));
        return this;
    }

    public CommonDialog setCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        return this;
    }
}
