package com.example.myapplication11.utils

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object FileUtil {

    /**
     * Copies the picture at path into the gallery through MediaStore, so it stays there after the
     * caller deletes its own file. Throws where MediaStore gives no entry to write to.
     */
    fun saveImageToGalleryByMediaStore(context: Context, path: String) {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("MediaStore refused $path")
        resolver.openOutputStream(uri).use { out ->
            file.inputStream().use { it.copyTo(out!!) }
        }
    }
}
