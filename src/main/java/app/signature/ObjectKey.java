/*
 * Wraps a non-null object so it can serve as a cache key. Equality and hashing pass straight to
 * the wrapped object. The disk-cache digest receives the bytes of the object's toString, encoded
 * with CHARSET.
 */
package app.signature;

import key.Key;

import util.TopupItemsKt;

import java.security.MessageDigest;

/**
 * A key that wraps an object.
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here lets equals, hashCode and the digest call methods on the object
        // without checks.
        TopupItemsKt.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest depends only on toString, so two objects that are not equal but print the
        // same give the same disk key.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
