/*
 * Holds one audio file's metadata and derives a display name, a storage path resolved through its
 * FileConfiguration, and a minutes:seconds play time.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.FileConfiguration

import java.io.Serializable

data class Audio(
    val id: String,
    val fileName: String,
    val originalFileName: String,
    val fileConfiguration: FileConfiguration,
    val playTimeMilliSecond: Int
) : Serializable {

    val name: String
        get() {
            return "${id}_${fileName}"
        }

    val path: String
        get() {
            return fileConfiguration.path("${fileName}").orEmpty()
        }

    // 재생 시간을 "분:초" 형식으로 표시
    val playTime: String
        get() {
            // Seconds are not zero-padded, so 65000 ms gives 1:5, not 1:05.
            return "${playTimeMilliSecond / 1000 / 60}:${playTimeMilliSecond / 1000 % 60}"
        }
}
