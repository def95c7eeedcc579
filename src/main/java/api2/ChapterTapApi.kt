/*
 * Declares one POST that sends a chapter tap as an untyped map and ignores the reply body.
 */
package api2

import retrofit2.Response
import retrofit2.http.*

import java.util.HashMap

interface ChapterTapApi
{
    @POST("public/chapter-taps")
    suspend fun postChapterTap(

        @Body body: HashMap<String,Any>

    ): Response<Unit>
}
