/*
 * Lets any implementer store a Drawable and hand it back through a setter and getter pair.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    public abstract void setDrawable(Drawable drawable);

    public abstract Drawable getDrawable();
}
