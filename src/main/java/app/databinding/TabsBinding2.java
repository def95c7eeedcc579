/*
 * Abstract binding base for a tabbed screen that exposes a title, a content layout, a TabLayout
 * and a ViewPager2. It declares no variables and reserves two observable field slots for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final ConstraintLayout contentLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabsBinding2(
            DataBindingComponent bindingComponent,
            View root,
            AppCompatTextView titleView,
            ConstraintLayout contentLayout,
            TabLayout tabLayout,
            ViewPager2 viewPager) {

        super(bindingComponent, root, 2);

        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
