/*
 * Wraps a three-step image upload around two Retrofit services. uploadImage asks the image service
 * for a presigned URL, describing the file by a configuration code and an extension.
 * uploadToPresignedUrl sends the file body to that URL through a separate upload service.
 * saveOriginalImage then registers the stored key with the image service. Nothing here chains the
 * steps or checks their responses; each method makes exactly one call and returns the raw
 * Response.
 */
package api

import com.fenterio.core.model.common.FileConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import api2.ImageApi as ImageService
import api2.UrlUploadApi
import com.fenterio.common.model.PreSignedUrl
import com.fenterio.core.model.common.Image
import retrofit2.Response
import java.io.File

interface ImageApi {
    suspend fun uploadImage(
        file: File,
        code: FileConfiguration.Code
    ): Response<PreSignedUrl>

    /**
     * Sends the file's bytes to a URL obtained elsewhere and returns the upload's response.
     */
    suspend fun uploadToPresignedUrl(
        presignedUrl: String,
        file: File
    ): Response<Unit>

    suspend fun saveOriginalImage(
        key: String,
        originalFileName: String,
        originalImageId: String
    ): Response<Image>

    class ImageApiImpl(
        private val service: ImageService,
        private val preSignedUrlService: UrlUploadApi
    ) : ImageApi {

        companion object {
            /**
             * Parsed once; every request declares this wildcard type, so the file's actual format
             * reaches the server only through the extension.
             */
            private val IMAGE_MEDIA_TYPE = "image/*".toMediaType()
        }

        override suspend fun uploadImage(
            file: File,
            code: FileConfiguration.Code
        ): Response<PreSignedUrl> {
            val name = file.name
            val dotIndex = name.lastIndexOf('.')
            // 확장자가 없거나 점으로 끝나면 webp 로 간주
            val extension = if (dotIndex != -1 && dotIndex < name.length - 1) {
                name.substring(dotIndex + 1)
            } else {
                "webp"
            }
            val metadata = hashMapOf<String, Any>(
                "fileConfigurationCode" to code.name,
                "metadata" to com.fenterio.common.model.MetaData(
                    IMAGE_MEDIA_TYPE.toString(),
                    extension
                )
            )
            return service.createUploadUrl(metadata)
        }

        override suspend fun uploadToPresignedUrl(
            presignedUrl: String,
            file: File
        ): Response<Unit> {
            // asRequestBody reads the file while the request is written, so the file must still
            // exist when the upload runs.
            val body = file.asRequestBody(IMAGE_MEDIA_TYPE)
            return preSignedUrlService.uploadToUrl(presignedUrl, body)
        }

        override suspend fun saveOriginalImage(
            key: String,
            originalFileName: String,
            originalImageId: String
        ): Response<Image> {
            val payload = hashMapOf<String, Any>(
                "key" to key,
                "originalFileName" to originalFileName,
                "originalImageId" to originalImageId
            )
            return service.postProcessImage(payload)
        }
    }
}
