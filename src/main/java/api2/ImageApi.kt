/*
 * Two image calls. createUploadUrl posts a map and gets a PreSignedUrl back, and postProcessImage
 * sends a PUT with a map body and gets the resulting Image.
 */
package api2

import com.fenterio.common.model.PreSignedUrl
import com.fenterio.core.model.common.Image
import retrofit2.Response
import retrofit2.http.*

import java.util.HashMap

interface ImageApi
{
    @PUT("images/v2/post-process")
    suspend fun postProcessImage(

        @Body body: HashMap<String,Any>

    ): Response<Image>

    @POST("images/v2")
    suspend fun createUploadUrl(

        @Body body: HashMap<String,Any>

    ): Response<PreSignedUrl>
}
