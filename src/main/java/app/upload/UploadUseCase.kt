/*
 * Uploads an image inside callResult: it gets a presigned URL for the file and code, sends the
 * file there, then saves the image record with the returned key, file name and tag.
 */
package app.upload

import api.ImageApi
import com.fenterio.core.model.common.FileConfiguration
import app.chatbot.flow.BaseUseCase
import java.io.File
import retrofit2.Response

class UploadUseCase(private val repository: ImageApi): BaseUseCase() {
    suspend fun upload(file: File?, code: FileConfiguration.Code, tag: String?)
    = callResult {
        val preSignedUrl = repository.uploadImage(file!!, code).body()
        val response = repository.uploadToPresignedUrl(preSignedUrl?.presignedUrl!!, file)
        if (!response.isSuccessful) {
            // A failed transfer returns an error response with its code and body, and the save
            // step is skipped.
            Response.error(response.code(), response.errorBody()!!)
        } else {
            repository.saveOriginalImage(preSignedUrl!!.key, file.name, tag.orEmpty())
        }
    }
}
