package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * DataBindingUtil creates this class by name; the data binding compiler writes it in the app. It
 * joins the app's own mapper, which names the library mappers it depends on. The app's mapper maps
 * views, sets root tags and joins included bindings itself, so this class, in the runtime's
 * package, hands it those protected calls of ViewDataBinding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenterio.DataBinderMapperImpl());
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
