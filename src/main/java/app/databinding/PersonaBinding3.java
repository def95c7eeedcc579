/*
 * Abstract binding for a persona creation screen with a tab layout, an included toolbar binding
 * and a view pager. The subclass implements setPersona for the view model held in mPersona.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.fenterio.chatbot.user_persona.create.CreateAlviLorViewModel;

public abstract class PersonaBinding3 extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ToolbarBinding toolbarIncludeBinding;

  public final ViewPager2 viewPager;

  public CreateAlviLorViewModel mPersona;

  public PersonaBinding3(DataBindingComponent bindingComponent, View root,
      TabLayout tabLayout, ToolbarBinding toolbarIncludeBinding, ViewPager2 viewPager) {
    // Reserves two local observable field slots for the subclass.
    super(bindingComponent, root, 2);
    this.tabLayout = tabLayout;
    this.toolbarIncludeBinding = toolbarIncludeBinding;
    this.viewPager = viewPager;
  }

  public abstract void setPersona(CreateAlviLorViewModel persona);
}
