/*
 * Abstract binding base for a layout holding a CommonRecyclerView and two MaterialCardViews. These
 * are exposed as public final fields, and no variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.google.android.material.card.MaterialCardView;

public abstract class CardRecyclerBinding extends ViewDataBinding {

    public final CommonRecyclerView recyclerView;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public CardRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
            CommonRecyclerView recyclerView, MaterialCardView firstCard,
            MaterialCardView secondCard) {
        // Zero observable fields, so nothing in this layout is tracked for changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

}
