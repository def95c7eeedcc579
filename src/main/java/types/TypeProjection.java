/*
 * A type paired with a variance kind, or a star projection, that can be refined through a
 * TypeRefiner.
 */
package types;

import markers.TypeProjectionMarker;
import refinement.TypeRefiner;

public interface TypeProjection extends TypeProjectionMarker {
    public Variance getProjectionKind();

    public KotlinType getType();

    public boolean isStarProjection();

    public TypeProjection refine(TypeRefiner typeRefiner);
}
