/*
 * Abstract binding for a picker screen holding a TabLayout, an included ToolbarBinding as its
 * header and a ViewPager2. It also holds an EvvaDorViewModel variable whose setter is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.picker.EvvaDorViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class PickerBinding extends ViewDataBinding {
    public EvvaDorViewModel picker;
    public final TabLayout tabLayout;
    public final ToolbarBinding headerView;
    public final ViewPager2 viewPager;

    public PickerBinding(DataBindingComponent bindingComponent, View view, TabLayout tabLayout, TopupFragmentBinding topupBinding, ToolbarBinding toolbarBinding, ViewPager2 viewPager2) {
        // 3 is ViewDataBinding's local field count: the observable slots an implementation may
        // register, ids 0 to 2.
        super(bindingComponent, view, 3);
        this.tabLayout = tabLayout;
        this.headerView = toolbarBinding;
        this.viewPager = viewPager2;
    }

    public abstract void setPicker(EvvaDorViewModel evvaDorViewModel);
}
