package binding;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding that also takes a binding variable by its id, as a data binding does.
 * setVariable returns whether the binding used the variable.
 */
public interface ViewBindingContract extends ViewBinding {
    boolean setVariable(int variableId, Object variable);
}
