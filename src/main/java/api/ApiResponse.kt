package api

import retrofit2.Response

/** A repository call's response whatever its body: the lambdas the use cases run hand it back untyped. */
typealias ApiResponse = Response<*>
