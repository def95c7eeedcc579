package app.remote

import com.fenterio.core.model.common.StreamEntity
import com.fenterio.core.model.common.StreamingMode
import retrofit2.Response

/** One piece of a streamed chat reply, as the streaming source hands it on. */
typealias FindMessageState = StreamEntity

/** The server's answer to the stream-mode request. */
typealias StreamingModeBody = Response<StreamingMode>
