/*
 * Holds five public static arrays of resource ids, with iconAttr holding a single id; any code
 * that reads them by index depends on the order shown.
 */
package app.di2;

public final class ThemeAttrs {
    public static final int[] groupAttrs = {2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821};
    public static final int[] iconAttr = {2130970027};
    public static final int[] rippleAttrs = {2130969648, 2130969649, 2130969650, 2130969651};
    public static final int[] borderAttrs = {2130969664, 2130969665};
    public static final int[] textAttrs = {2130968658, 2130969987, 2130969988};
}
