package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

/**
 * A platform alert dialog around a custom view, with coloured buttons that report to a
 * ButtonCallback.
 */
public class AppDialog extends AlertDialog {
    private final Builder builder;
    private final View customView;

    private AppDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        customView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        if (builder.wrapInScrollView) {
            ScrollView scrollView = new ScrollView(builder.context);
            scrollView.addView(customView);
            setView(scrollView);
        } else {
            setView(customView);
        }
        setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> builder.callback.onPositive(this));
        setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> builder.callback.onNegative(this));
    }

    public View getCustomView() {
        return customView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The buttons exist once the dialog has been created.
        getButton(BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), builder.positiveColorRes));
        getButton(BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), builder.negativeColorRes));
        getButton(BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(getContext(), builder.neutralColorRes));
    }

    public static class Builder {
        final Context context;
        int layoutRes;
        boolean wrapInScrollView;
        CharSequence positiveText;
        CharSequence negativeText;
        int positiveColorRes;
        int negativeColorRes;
        int neutralColorRes;
        ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.layoutRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            positiveColorRes = colorRes;
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            negativeColorRes = colorRes;
            return this;
        }

        public Builder neutralColorRes(int colorRes) {
            neutralColorRes = colorRes;
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public AppDialog build() {
            return new AppDialog(this);
        }
    }

    public abstract static class ButtonCallback {
        public abstract void onPositive(AppDialog dialog);

        public abstract void onNegative(AppDialog dialog);
    }

    public static class DialogException extends RuntimeException {
        public DialogException(String message) {
            super(message);
        }
    }
}
