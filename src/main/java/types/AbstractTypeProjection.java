/*
 * Gives TypeProjection subclasses equality, hashing and a printable form. All three are built only
 * from the star flag, the projection kind and the type, so subclasses supply just those accessors.
 */
package types;

public abstract class AbstractTypeProjection implements TypeProjection {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any TypeProjection can be equal, not only subclasses of this class.
        if (!(object instanceof TypeProjection)) {
            return false;
        }
        TypeProjection typeProjection = (TypeProjection) object;
        if (this.isStarProjection() != typeProjection.isStarProjection()) {
            return false;
        }
        if (this.getProjectionKind() != typeProjection.getProjectionKind()) {
            return false;
        }
        if (!this.getType().equals(typeProjection.getType())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.getProjectionKind().hashCode();
        // Every error type hashes to kind*31+19 regardless of the type itself, while equals still
        // compares the types.
        if (TypeUtils.isErrorType(this.getType())) {
            return n * 31 + 19;
        }
        // For a star projection, 17 replaces the type hash; for example, a kind hashing to 5 gives
        // 5*31+17 = 172.
        return n * 31 + (this.isStarProjection() ? 17 : this.getType().hashCode());
    }

    @Override
    public final String toString() {
        if (this.isStarProjection()) {
            return "*";
        }
        if (this.getProjectionKind() == Variance.INVARIANT) {
            return this.getType().toString();
        }
        // Prints the kind, a space and then the type.
        return this.getProjectionKind() + " " + this.getType();
    }
}
