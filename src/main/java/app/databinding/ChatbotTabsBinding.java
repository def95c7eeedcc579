/*
 * Gives typed access to a TabLayout, a ViewPager2 and an included ToolbarChatBotBinding. No
 * variable setter is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ChatbotTabsBinding extends ViewDataBinding {
   public final TabLayout tabLayout;
   public final ToolbarChatBotBinding header;
   public final ViewPager2 pager;

   public ChatbotTabsBinding(androidx.databinding.DataBindingComponent var1, View var2, TabLayout var3, ToolbarChatBotBinding var4, ViewPager2 var5) {
      // One local observed field is reserved for a subclass.
      super(var1, var2, 1);
      this.tabLayout = var3;
      this.header = var4;
      this.pager = var5;
   }
}
