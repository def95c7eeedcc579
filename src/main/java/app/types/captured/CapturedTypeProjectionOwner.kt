package app.types.captured

import model.CapturedTypeMarker
import types.TypeConstructor
import types.TypeProjection

/**
 * Type constructor of a captured type; exposes the projection it was captured from.
 */
interface CapturedTypeProjectionOwner : TypeConstructor, CapturedTypeMarker {
    /**
     * Projection the captured type was built from, exposed so callers can read its variance and
     * type.
     */
    val typeProjection: TypeProjection
}
