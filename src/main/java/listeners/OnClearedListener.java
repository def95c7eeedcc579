/*
 * A one-method callback with no arguments and no result, signalled through onCleared.
 */
package listeners;

public interface OnClearedListener {
    void onCleared();
}
