/*
 * Reads a whole asset file into one string, and returns an empty string when opening or reading
 * fails.
 */
package com.bribeza.base.utils

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class AssetReader {

    fun readAsset(context: Context, jsonFile: String): String {
        var inputStream: InputStream? = null
        var reader: BufferedReader? = null
        try {
            val stringBuilder = StringBuilder()
            inputStream = context.assets.open(jsonFile)
            reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            return stringBuilder.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ""
    }

}
