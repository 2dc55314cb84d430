/*
 * Builds OkHttp request bodies: JSON bodies serialized with Gson, multipart form bodies from maps,
 * and multipart file uploads from paths. The array overloads throw if the key and value counts
 * differ, before anything is built.
 */
package com.yh.td.net

import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object RequestHelper {

    fun makeRequestBody(any: Any): RequestBody {
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        return RequestBody.create(type, Gson().toJson(any))
    }

    fun makeRequestBody(map: Map<String, Any>): RequestBody {
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        // Gson serializes the map as it is; e.g. mapOf("a" to 1) gives {"a":1}.
        return RequestBody.create(type, Gson().toJson(map))
    }

    fun makeFormRequestBody(map: Map<String, Any?>): RequestBody {
        val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (key in map.keys) {
            // A null value is sent as an empty string rather than left out.
            formBody.addFormDataPart(key, map[key]?.toString() ?: "")
        }
        return formBody.build()
    }

    fun makeRequestBody(key: Array<String>, value: Array<String>): RequestBody {
        if (key.size != value.size) {
            throw RuntimeException("  RequestHelper  key.size != value.size")
        }
        // LinkedHashMap keeps the keys in order in the JSON; a repeated key keeps its last value.
        val map: MutableMap<String, String> = LinkedHashMap()
        for (i in key.indices) {
            map[key[i]] = value[i]
        }
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        return RequestBody.create(type, Gson().toJson(map))
    }

    fun makeFileRequest(
        fileKeys: Array<String>,
        filePaths: Array<String>
    ): RequestBody {
        // Sent as form-data, as form-upload servers read file parts.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        if (fileKeys.size != filePaths.size) {
            throw RuntimeException("  RequestHelper  key.size != value.size")
        }

        for (i in fileKeys.indices) {
            // The file is only read when the body is written, so a bad path fails when the request
            // is sent, not here.
            val file = File(filePaths[i])
            builder.addFormDataPart(
                fileKeys[i],
                file.name,
                file.asRequestBody("file/*".toMediaTypeOrNull())
            )
        }

        return builder.build()
    }

    fun makeFileRequest(
        values: Map<String, String>,
        filesPaths: List<String>,
    ): RequestBody {
        val builder = MultipartBody.Builder()

        for (key in values.keys) {
            builder.addFormDataPart(key, values[key]!!)
        }
        // Every file goes under the same part name "file", in list order.
        for (filePath in filesPaths) {
            val file = File(filePath)
            builder.addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("file/".toMediaTypeOrNull())
            )
        }

        // The form type is set only here, after the parts are added; it just has to come before
        // build.
        return builder.setType(MultipartBody.FORM).build();
    }
}
