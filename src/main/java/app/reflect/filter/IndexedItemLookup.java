/*
 * Maps an integer index to a BaseImageBinding. An entry in the repository's map is preferred over
 * the array slot, and BaseImageBinding.EMPTY is returned when neither yields one.
 */
package app.reflect.filter;

import functions.UnaryFunction;

public final class IndexedItemLookup implements UnaryFunction {
    public final ReportRepository map;
    public final BaseImageBinding[] items;

    public IndexedItemLookup(ReportRepository map, BaseImageBinding[] items) {
        this.map = map;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        BaseImageBinding[] baseImageBindingArr = this.items;
        ReportRepository reportRepository = this.map;
        // Without a repository only the array is consulted. With items of length 3, index 2
        // returns items[2], while 3 or -1 return EMPTY.
        if (reportRepository == null) {
            if (intValue >= 0) {
                if (intValue < baseImageBindingArr.length) {
                    return baseImageBindingArr[intValue];
                }
            }
            return BaseImageBinding.EMPTY;
        }
        Object obj2 = reportRepository.map.get(intValue);
        BaseImageBinding baseImageBinding = (BaseImageBinding) obj2;
        // A missing map entry falls through to the same bounds-checked array lookup used when
        // there is no repository.
        if (baseImageBinding != null) {
            return baseImageBinding;
        }
        if (intValue >= 0) {
            if (intValue < baseImageBindingArr.length) {
                return baseImageBindingArr[intValue];
            }
        }
        return BaseImageBinding.EMPTY;
    }
}
