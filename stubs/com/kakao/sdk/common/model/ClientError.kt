// Stand-in for the Kakao SDK (not served by the registry): an error raised on the device, before
// any request, with its cause.
package com.kakao.sdk.common.model

class ClientError(val reason: ClientErrorCause, val msg: String) : RuntimeException(msg)

enum class ClientErrorCause { NotSupported }
