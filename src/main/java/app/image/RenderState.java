package app.image;

import com.fenterio.common.cropiwa.ConfigListener;

import java.util.ArrayList;

public final class RenderState {
    public float positionX;
    public float positionY;
    public float minScale;
    public boolean isVisible;
    public boolean isDirty;
    public Object target;
    /**
     * Every element must be a ConfigListener, or the cast in commit throws
     * ClassCastException.
     */
    public ArrayList listeners;

    public final void commit() {
        for (ConfigListener listener : (ArrayList<ConfigListener>) listeners) {
            listener.update();
        }
    }
}
