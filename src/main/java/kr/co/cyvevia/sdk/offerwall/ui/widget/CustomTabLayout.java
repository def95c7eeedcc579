/*
 * A TabLayout whose tabs use an inflated custom view. The constructor reads a text size string
 * from the CustomTabLayout styleable and registers a tab selection listener. addTab turns that
 * string into a unit and a number for the tab text before handing the tab to TabLayout.
 * applyUnselectedStyle restyles a tab's text with another color and font.
 */
package kr.co.cyvevia.sdk.offerwall.ui.widget;

import com.fenterio.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;

import app.ads.common.ResourceDefaults;

public class CustomTabLayout extends TabLayout {

    public final Activity activity;

    public String textSize;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, because its layout inflater builds each tab view; any
        // other context throws ClassCastException here.
        activity = (Activity) context;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
            // Reads the first attribute of the styleable. Without attrs, textSize stays null, and
            // addTab needs it set.
            textSize = typedArray.getString(0);
            typedArray.recycle();
        }

        addOnTabSelectedListener(new listeners.TabSelectionListener(this));
    }

    @Override
    public final void addTab(TabLayout.Tab tab, int position, boolean setSelected) {
        String textSize = this.textSize;

        String title = tab.getText().toString();
        View customTabView = activity.getLayoutInflater().inflate(2131558976, null);
        int defaultValue = ResourceDefaults.defaultValue;

        int unit = TypedValue.COMPLEX_UNIT_PX;

        // The check lastIndexOf > 0 requires at least one character before the suffix. "dp" and
        // "dip" map to DIP, then "sp" and "pt" are checked, and anything else, such as "12px",
        // stays in pixels.
        if (textSize.lastIndexOf("dp") > 0 || textSize.lastIndexOf("dip") > 0) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
        } else if (textSize.lastIndexOf("sp") > 0) {
            unit = TypedValue.COMPLEX_UNIT_SP;
        } else if (textSize.lastIndexOf("pt") > 0) {
            unit = TypedValue.COMPLEX_UNIT_PT;
        }

        float fontSize = 0.0F;
        try {
            // Strips every character except digits, '?', '!' and '.', so "14sp" becomes 14 and
            // "12.5dp" becomes 12.5. If parsing fails, the size stays 0.
            fontSize = Float.parseFloat(textSize.replaceAll("[^0-9?!\\.]", ""));
        } catch (Exception ex) {
        }

        TextView tabTextView = customTabView.findViewById(2131363613);
        tabTextView.setText(title);
        tabTextView.setTextSize(unit, fontSize);
        tabTextView.setTextColor(ContextCompat.getColor(customTabView.getContext(), 2131100895));
        tabTextView.setTypeface(ResourcesCompat.getFont(getContext(), 2131296275));

        // 커스터마이징된 tab_item layout 을 기본 탭 레이아웃으로 설정
        tab.setCustomView(customTabView);

        super.addTab(tab, position, setSelected);
    }

    //  언셀렉트 상태 스타일
    public final void applyUnselectedStyle(TabLayout.Tab tab) {
        // Expects a tab added through addTab, since the text view is looked up inside its custom
        // view.
        View customView = tab.getCustomView();
        TextView tabTextView = customView.findViewById(2131363613);
        tabTextView.setTextColor(ContextCompat.getColor(customView.getContext(), 2131100889));
        tabTextView.setTypeface(ResourcesCompat.getFont(getContext(), 2131296274));
    }
}
