/*
 * Provides dialog helpers for the offerwall. A theme picker matches the host activity's fullscreen
 * state. A dimmed loading dialog shows one large spinner tinted with
 * ApRewardStyle.mainOfferwallColor. On API 35 and later the dialog either draws edge to edge,
 * padding its decor view by the system bar insets, or applies InsetsHelper's defaults, depending
 * on ApRewardStyle.enableEdgeToEdge.
 */
package com.igaworks.adpopcorn;

import edge.EdgeToEdge;
import insets.InsetsHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.igaworks.adpopcorn.renewal.ApRewardStyle;

public abstract class OfferwallDialogs {
    public OfferwallDialogs() {
    }

    public static int getDialogTheme(Context context) {
        try {
            // A context that is not an Activity throws on the cast, and the catch returns the
            // non-fullscreen theme.
            if ((((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN)
                return android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
            else
                return android.R.style.Theme_Translucent_NoTitleBar;

        } catch (Exception e) {
            return android.R.style.Theme_Translucent_NoTitleBar;
        }
    }

    public static class LoadingDialog extends Dialog {

        private Context context;
        private int barColor = 0;

        public LoadingDialog(Context context, int theme) {
            super(context, theme);

            // A fresh LayoutParams replaces the window attributes and dims what is behind to 60%.
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wlp.dimAmount = 0.6f;
            getWindow().setAttributes(wlp);
            this.context = context;
            // Holds −1 until createLayout sets the style color.
            barColor = -1;
        }

        @Override
        public void onAttachedToWindow() {

            // Show over the lock screen when the stored flag is set
            if(NewsLauncher.getInstance().getBoolean(context, "adpopcorn_sdk_flag", "use_flag_show_When_locked_sp", false)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }

            Window window = getWindow();

            // Inset handling runs only on API level 35 and above; older versions keep the default
            // window layout.
            if (Build.VERSION.SDK_INT >= 35) {
                if(window != null && ApRewardStyle.enableEdgeToEdge) {
                    EdgeToEdge.enable(window);
                    window.getDecorView().setOnApplyWindowInsetsListener((v, insets) -> onApplyInsets(v, insets));
                } else if(window != null) {
                    InsetsHelper.applyDefault(window);
                }
            }
        }

        /**
         * Pads the top by the status bar height and the bottom by the navigation bar height, then
         * returns the same insets so they pass on.
         */
        private static WindowInsets applyInsetPadding(View view, WindowInsets insets) {
            int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
            int bottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            view.setPadding(0, top, 0, bottom);
            return insets;
        }
        public static WindowInsets onApplyInsets(View v, WindowInsets insets) {
            return applyInsetPadding(v, insets);
        }

        public void onCreate(Bundle icicle) {
            super.onCreate(icicle);
            setContentView(this.createLayout());
        }

        private View createLayout() {
            LinearLayout linearLayout = new LinearLayout(this.context);
            // 329 dp wide; −2 is WRAP_CONTENT for the height.
            LinearLayout.LayoutParams linearLayoutLayoutParams = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(this.context, 329), -2);
            linearLayout.setLayoutParams(linearLayoutLayoutParams);
            linearLayout.setPadding(0, DeviceUtils.dpToPx(this.context, 10), 0, DeviceUtils.dpToPx(this.context, 10));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // 17 is Gravity.CENTER, so the spinner sits centred in the row.
            linearLayout.setGravity(17);
            ProgressBar progressBar = new ProgressBar(this.context, (AttributeSet) null, android.R.attr.progressBarStyleLarge);
            LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(this.context, 40), DeviceUtils.dpToPx(this.context, 40));
            progressBar.setLayoutParams(progressBarLayoutParams);
            barColor = ApRewardStyle.mainOfferwallColor;
            // MULTIPLY blends the style color into the spinner's indeterminate drawable.
            progressBar.getIndeterminateDrawable().setColorFilter(barColor, PorterDuff.Mode.MULTIPLY);
            linearLayout.addView(progressBar);
            return linearLayout;
        }
    }
}
