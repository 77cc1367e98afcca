/*
 * Scans a barcode with the camera, or decodes one from a gallery image, and hands the text back to
 * the calling activity. The base scan activity takes its layout from getLayoutId, its decoder from
 * createAnalyzer and its scanner settings from initCameraScan. initUI adds a flashlight toggle and
 * a photo picker. Both result paths end the same way: result code 1 with the text under the "qr"
 * extra, then finish.
 */
package com.example.myapplication11

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.example.myapplication11.utils.BaseGlideEngine
import com.example.myapplication11.utils.PermissionUtils
import com.example.test.utils.ClickDelayUtils
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class QRActivity: BarcodeCameraScanActivity() {

    override fun initUI() {
        super.initUI()
        // doClickDelay is an extension declared inside ClickDelayUtils, so with(...) brings it
        // into scope.
        with(ClickDelayUtils) {
            findViewById<View>(R.id.tvFlashlight).doClickDelay {
                val tv = it as TextView
                // The torch state is read from cameraScan on each click, so the label always names
                // the next action.
                if(cameraScan.isTorchEnabled){
                    cameraScan.enableTorch(false)
                    tv.text = "打开闪光灯"
                }else{
                    cameraScan.enableTorch(true)
                    tv.text = "关闭闪光灯"
                }
            }
        }
        with(ClickDelayUtils) {
            findViewById<View>(R.id.tvPhoto).doClickDelay {
                // S_V2 is API 32, so API 33 and above ask for READ_MEDIA_IMAGES, while older
                // versions ask for the storage read and write permissions.
                val permission = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                // The trailing lambda, which opens the gallery, is handed to judgePermission with
                // the permission array and the prompt text.
                PermissionUtils.judgePermission(this@QRActivity,
                    permission,
                    "选择图片功能需要存储权限，请同意弹出的权限") {
                    // Picks at most one image, with no camera tile, and uses Glide to load
                    // thumbnails.
                    PictureSelector.create(this@QRActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(false)
                        .setMaxSelectNum(1)
                        .isPageStrategy(true)
                        .setImageEngine(BaseGlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                try {
                                    // Only the first item is read, since at most one can be
                                    // selected; an empty list throws here and lands in the catch
                                    // below.
                                    val localMedia = result[0]
                                    // The file is decoded on the callback's thread, and only
                                    // parsing and returning the result move to the UI thread.
                                    val bitmap = BitmapFactory.decodeFile(localMedia.realPath)
                                    ThreadUtils.runOnUiThread {
                                        val parseCode = CodeUtils.parseCode(bitmap)
                                        val intent = Intent()
                                        intent.setClass(this@QRActivity, MainActivity::class.java)
                                        intent.putExtra("qr", parseCode)
                                        // This matches the code and extra used in
                                        // onScanResultCallback, so the caller handles both paths
                                        // the same way.
                                        setResult(1, intent)
                                        finish()
                                    }
                                } catch (e: Exception) {
                                    // On failure the error is only printed and the activity stays
                                    // open.
                                    e.printStackTrace()
                                }
                            }
                            // A cancel leaves the screen as it is.
                            override fun onCancel() {
                            }
                        })
                }
            }
        }
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // A beep is played on a successful scan.
        cameraScan.setPlayBeep(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode_scan
    }

    override fun createAnalyzer(): Analyzer<Result> {
        // Also decodes vertical barcodes and barcodes with black and white inverted.
        return MultiFormatAnalyzer(
            DecodeConfig().apply {
                // 支持识别竖向的条码
                setSupportVerticalCode(true)
                // 是否支持识别反色的条码(黑白反转的条码)
                setSupportLuminanceInvert(true)
            }
        )
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Stops frame analysis first, so no further results arrive while the activity is
        // finishing.
        cameraScan.setAnalyzeImage(false)
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        intent.putExtra("qr", result.result.getText())
        setResult(1, intent)
        finish()
    }
}
