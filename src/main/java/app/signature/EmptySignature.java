package app.signature;

import key.Key;

import java.security.MessageDigest;

/**
 * An {@link Key} implementation that does nothing.
 */
public final class EmptySignature implements Key {
    public static final EmptySignature EMPTY_KEY = new EmptySignature();

    /**
     * Adds nothing to the digest, so this key never alters a disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
