/*
 * Downloads an image over HTTP and decodes it to a Bitmap. It then writes the Bitmap as a PNG into
 * the public Pictures directory and passes that path to FileUtil.saveImageToGalleryByMediaStore.
 * After that call it deletes the PNG and shows a success toast. getImage feeds saveImage, which
 * can also be called directly with a Bitmap, and both catch exceptions and only print their stack
 * traces.
 */
package com.example.myapplication11.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class PhotoUtils {

    fun getImage(imageUrl:String,context: Context){
        try {
            val url = URL(imageUrl)
            val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
            // This sets an 8000 ms connect timeout, and no read timeout is set.
            conn.connectTimeout = 8000
            conn.doInput = true
            conn.useCaches = false
            val input = conn.inputStream //获取数据流
            // decodeStream gives null for data it cannot decode; saveImage then saves nothing.
            val myBitmap: Bitmap? = BitmapFactory.decodeStream(input)
            input.close()
            saveImage(myBitmap,context) //保存图片
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    fun saveImage(bmp: Bitmap?,context: Context) {
        // A null bitmap saves nothing and shows no toast.
        if (bmp == null) return
        val appDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
        // A millisecond timestamp name keeps separate saves apart unless two land in the same
        // millisecond.
        val fileName: String = System.currentTimeMillis().toString() + ".png"
        val file = File(appDir.toString() + File.separator + fileName)
        if (!appDir.exists()) {
            if (appDir.mkdir()) {
                Log.d("test", "mkdir")
            } else {
                Log.d("test", "failed")
            }
        }
        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            FileUtil.saveImageToGalleryByMediaStore(context, appDir.toString() + File.separator + fileName)
            // The PNG in Pictures lives only until the MediaStore call returns and is then
            // deleted. Any exception before this line skips both the delete and the toast.
            FileUtils.delete(appDir.toString() + File.separator + fileName)
            ToastUtils.showShort("图片保存成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
