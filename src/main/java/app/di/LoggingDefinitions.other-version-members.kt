// Moved verbatim from LoggingDefinitions.kt: the HttpLogSink-backed HttpLoggingInterceptor: character/model/HttpLogSink.kt names obfuscated Gson/Firebase members and an AppLogger no file holds; networkModule's own HttpLoggingInterceptor single stays

import character.model.HttpLogSink

        single {
            HttpLoggingInterceptor(
                logger = HttpLogSink()
            ).apply {
                // NONE keeps the interceptor in place but sends no lines to HttpLogSink.
                level = HttpLoggingInterceptor.Level.NONE
            }
        }
