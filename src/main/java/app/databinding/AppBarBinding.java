/*
 * Holds the views of an app bar layout (bar, pager, toolbar and title text) for a concrete data
 * binding, plus a title value that subclasses receive through setTitle.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ViewPager2 pager;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public String title;
    
    public AppBarBinding(final DataBindingComponent dataBindingComponent, final View view, final AppBarLayout appBar, final ViewPager2 pager, final Toolbar toolbar, final AppCompatTextView titleText) {
        // The 0 tells ViewDataBinding that no observable field slots are reserved, so the title is
        // pushed in through setTitle rather than observed.
        super(dataBindingComponent, view, 0);
        this.appBar = appBar;
        this.pager = pager;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    
    public abstract void setTitle(final String title);
}
