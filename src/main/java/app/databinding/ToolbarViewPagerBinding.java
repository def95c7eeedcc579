/*
 * Abstract base for a toolbar with a title, a tab layout and a ViewPager2, bound to a
 * SoundEffectViewModel that subclasses store through setModel. The 1 passed to ViewDataBinding
 * reserves one observed local field, which ToolbarViewPagerBindingImpl uses for the
 * selected-category flow.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import editchapter.sound.SoundEffectViewModel;

public abstract class ToolbarViewPagerBinding extends ViewDataBinding {
    public SoundEffectViewModel model;
    public final AppCompatTextView title;
    public final ToolbarLayout toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public abstract void setModel(SoundEffectViewModel viewModel);

    public ToolbarViewPagerBinding(DataBindingComponent obj, View view, AppCompatTextView title, ToolbarLayout toolbarLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, 1);
        this.title = title;
        this.toolbar = toolbarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

}
