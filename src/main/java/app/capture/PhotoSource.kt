package app.capture

/**
 * Where a picked image comes from: the gallery, or a picture taken with the camera.
 */
enum class PhotoSource {
    FromGallery,
    TakePicture,
}
