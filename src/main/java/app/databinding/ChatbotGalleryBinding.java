/*
 * Gives typed access to the views of a layout backed by a GalleryImageViewModel: an image view, a
 * PhotoView, three container layouts, a list, two text views and two included bindings. A concrete
 * subclass implements setGalleryViewModel and does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.gallery.GalleryImageViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ChatbotGalleryBinding extends ViewDataBinding {
   public final AppCompatImageView imageView;
   public final PhotoView photoView;
   /**
    * Protected, so only subclasses can write it; getViewModel() reads it and returns null until it
    * is assigned.
    */
   protected GalleryImageViewModel viewModel;
   public GalleryImageViewModel getViewModel() { return viewModel; }
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout emptyLayout;
   public final LinearLayoutCompat listLayout;
   /**
    * toolbar and emptyState hold bindings of included layouts, not views, so their views are
    * reached through those bindings' own fields.
    */
   public final TopupFragmentBinding toolbar;
   public final AppCompatTextView titleView;
   public final CommonRecyclerView recyclerView;
   public final ToolbarChatBotBinding emptyState;
   public final AppCompatTextView subtitleView;

   public ChatbotGalleryBinding(androidx.databinding.DataBindingComponent var1, View var2, AppCompatImageView var3, PhotoView var4, ConstraintLayout var5, ConstraintLayout var6, LinearLayoutCompat var7, TopupFragmentBinding var8, AppCompatTextView var9, CommonRecyclerView var10, ToolbarChatBotBinding var11, AppCompatTextView var12) {
      // Four local observed fields are declared to the parent, so a subclass can register
      // observables under ids 0 to 3.
      super(var1, var2, 4);
      this.imageView = var3;
      this.photoView = var4;
      this.contentLayout = var5;
      this.emptyLayout = var6;
      this.listLayout = var7;
      this.toolbar = var8;
      this.titleView = var9;
      this.recyclerView = var10;
      this.emptyState = var11;
      this.subtitleView = var12;
   }

   public abstract void setGalleryViewModel(GalleryImageViewModel var1);
}
