package app.image;

import java.util.ArrayList;

public final class RenderState {
    public float positionX;
    public float positionY;
    public float scale;
    public boolean isVisible;
    public boolean isDirty;
    public ContentItem target;
    /**
     * Every element must be an EditAlviLorViewModel, or the cast in notifyListeners throws
     * ClassCastException.
     */
    public ArrayList listeners;

    public final void notifyListeners() {
        for (EditAlviLorViewModel listener : (ArrayList<EditAlviLorViewModel>) listeners) {
            listener.update();
        }
    }
}
