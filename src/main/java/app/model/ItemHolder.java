/*
 * Immutable wrapper that carries a single Payload.
 */
package app.model;

public final class ItemHolder {

    public final Payload payload;

    public ItemHolder(Payload payload) {
        this.payload = payload;
    }
}
