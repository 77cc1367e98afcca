/*
 * Hosts one web page in an AgentWeb view and gives it a JavaScript bridge object named "android",
 * through which the page drives native features: ad SDK setup and playback, WXUtils login, share
 * and pay, PayTask payments, image saving, location, QR scanning, the OAID, in-app APK updates and
 * a native bottom menu. Most results go back to the page by calling a named JavaScript function
 * through quickCallJs, such as "backQR", "bdLocation", "oaid", "zfbPay" or "menuSelected".
 * onCreate must create the binding before initWeb, because the web view is placed inside
 * dataBinding.web. Bridge methods run on WebView's bridge thread, so the ones that touch views or
 * dialogs first switch to the UI thread.
 */
package com.example.myapplication11

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.alipay.sdk.app.PayTask
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.example.myapplication11.data.Menu
import com.example.myapplication11.data.MenuX
import com.example.myapplication11.databinding.ActivityMainBinding
import com.example.myapplication11.dialog.MapSelectDialog
import com.example.myapplication11.dialog.UpdateVersionDialog
import com.example.myapplication11.utils.BaseGlideEngine
import com.example.myapplication11.utils.GromoreUtils
import com.example.myapplication11.utils.KSUtils
import com.example.myapplication11.utils.LocationUtils
import com.example.myapplication11.utils.MapUtils
import com.example.myapplication11.utils.OnClickDialogListener
import com.example.myapplication11.utils.PhotoUtils
import com.example.myapplication11.utils.SPConfig
import com.example.myapplication11.utils.SigmobUtils
import com.example.myapplication11.utils.pay.WXUtils
import com.example.test.utils.ClickDelayUtils.doClickDelay
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

import java.io.File

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Extends FragmentActivity, so registerForActivityResult and the LiveEventBus observers can be
 * tied to this activity's lifecycle.
 */
class MainActivity : FragmentActivity() {

    /**
     * Assigned in onCreate before initWeb runs; bridge methods that touch flBanner, flBottomBanner
     * or rvBottom also depend on it.
     */
    private lateinit var dataBinding: ActivityMainBinding
    /**
     * Stays null until initWeb builds it. Bridge methods pass agentWeb!! to helpers and assume the
     * page exists, while the result callbacks use ?. and do nothing if it is null.
     */
    var agentWeb: AgentWeb? = null
    /**
     * Lets the bottom banner load only once per activity instance; the shown code sets it to true
     * and never back, so hiding the banner does not allow a second load.
     */
    private var isBottomAdLoad = false
    /**
     * Registered in onCreate and used by jsGetQRCode; its result callback returns the scanned text
     * to the page.
     */
    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * The Message.what tag that links the payment worker thread to the SDK_PAY_FLAG branch in
     * mHandler.
     */
    private val SDK_PAY_FLAG = 10001

    private var url = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // DataBindingUtil.setContentView inflates the layout again and sets it as the content, so
        // the views reached through dataBinding come from this second inflation.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        initWeb()
        // Runs once here, before jsGetLocation can create a LocationClient.
        LocationClient.setAgreePrivacy(true)

        // Must be registered while the activity is being created, because
        // registerForActivityResult cannot be called after the activity has started. If QRActivity
        // returns no "qr" extra or is cancelled, orEmpty sends an empty string to backQR.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            agentWeb?.jsAccessEntrace?.quickCallJs(
                "backQR", it.data?.extras?.getString("qr").orEmpty()
            )

        }
    }

    /**
     * Builds the AgentWeb view and loads url. It then adjusts the WebSettings, swaps in a chrome
     * client that picks images with PictureSelector, registers the "android" bridge object, and
     * forwards WXUtils results that arrive on LiveEventBus.
     */
    private fun initWeb() {
        url = "https://shop.example"
        agentWeb = AgentWeb.with(this@MainActivity)
            .setAgentWebParent(dataBinding.web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme;
            .createAgentWeb()
            .ready()
            .go(url)
        // Page file access stays on, while file: URLs are not allowed to read other files or other
        // origins.
        agentWeb?.agentWebSettings?.webSettings?.let { webSettings ->
            //允许从页面打开文件
            webSettings.allowFileAccess = true
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
        }
        val webView = agentWeb?.webCreator?.webView
        // Replaces the chrome client, so every file input on the page opens the image gallery
        // instead of the system chooser.
        webView?.setWebChromeClient(object : com.just.agentweb.WebChromeClient() {
            //webview 选择文件时打开相册选择图片
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Opens the gallery for exactly one image with no camera tile. Returning true
                // tells WebView that this code owns filePathCallback. Every path has to call
                // onReceiveValue once, because WebView will not open another chooser while one is
                // still waiting.
                PictureSelector.create(this@MainActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setMaxSelectNum(1)
                    .isPageStrategy(true)
                    .setImageEngine(BaseGlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            val uri = Uri.parse("file://" + result[0]?.realPath)
                            val results = arrayOf(uri)
                            filePathCallback?.onReceiveValue(results)
                        }

                        override fun onCancel() {
                            // Passing null tells the page that nothing was chosen and frees the
                            // pending chooser.
                            filePathCallback?.onReceiveValue(null)
                        }
                    })
                return true
            }


            // Single-URI chooser hook used by older WebView versions. It runs the same one-image
            // gallery flow.
            override fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                super.openFileChooser(valueCallback)
                PictureSelector.create(this@MainActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setMaxSelectNum(1)
                    .isPageStrategy(true)
                    .setImageEngine(BaseGlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            valueCallback.onReceiveValue(Uri.parse("file://" + result[0]?.realPath))
                        }

                        override fun onCancel() {
                            // On cancel this hook returns an empty Uri, not null.
                            valueCallback.onReceiveValue(Uri.parse(""))
                        }
                    })
            }
        })

        //web方法注册
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", object : Any() {
            // Starts GromoreUtils on the UI thread with the app id sent by the page; the play
            // calls below pass agentWeb so results can be sent back to the page.
            @Suppress("unused")
            @JavascriptInterface
            fun jsInitGromore(appid: String) {
                ThreadUtils.runOnUiThread {
                    GromoreUtils.init(this@MainActivity, agentWeb!!, appid)
                }
            }

            @Suppress("unused")//jsGromorePlay
            @JavascriptInterface
            fun jsGromorePlay(codeId: String, userId: String, type: String) {
                // Unlike the init call, this runs directly on the bridge thread.
                GromoreUtils.loadAd(
                    this@MainActivity, agentWeb!!, codeId, userId, type
                )
            }

            @Suppress("unused")//jsInitKs
            @JavascriptInterface
            fun jsInitKs(appid: String) {
                // KSUtils.init is called directly on the bridge thread, with no switch to the UI
                // thread.
                KSUtils.init(this@MainActivity, agentWeb!!, appid)
            }

            @Suppress("unused")//jsKsPlay
            @JavascriptInterface
            fun jsKsPlay(codeId: String, userId: String, type: String) {
                KSUtils.loadAd(
                    this@MainActivity, agentWeb!!, codeId, userId, type
                )
            }

            @Suppress("unused")//jsInitSigmob
            @JavascriptInterface
            fun jsInitSigmob(appid: String) {
                ThreadUtils.runOnUiThread {
                    // Saves the app id to SPUtils under SPConfig.AD_APP_ID before SigmobUtils.init
                    // runs with the same id.
                    SPUtils.getInstance().put(SPConfig.AD_APP_ID, appid)
                    SigmobUtils.init(
                        this@MainActivity, appid
                    )
                }
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsSigmobPlay(codeId: String, userId: String, type: String) {
                SigmobUtils.loadRewardAD(
                    this@MainActivity, agentWeb!!, codeId, userId, type
                )
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsSigmobInterstitialPlay(codeId: String, userId: String) {
                SigmobUtils.loadInterstitialAD(
                    this@MainActivity, agentWeb!!, codeId, userId
                )
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsSigmobSplashPlay(codeId: String) {
                ThreadUtils.runOnUiThread {
                    // Only saves the splash code id; this call loads no ad.
                    SPUtils.getInstance().put(SPConfig.AD_SPLASH_ID, codeId)
                }
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsSigmobBannerPlay(codeId: String) {
                ThreadUtils.runOnUiThread {
                    // Loads the top banner into flBanner. Each call loads again, because no flag
                    // guards it.
                    SigmobUtils.loadBannerAd(
                        this@MainActivity, dataBinding.flBanner, agentWeb!!, codeId
                    )
                }
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsSigmobBottomBannerPlay(codeId: String) {
                ThreadUtils.runOnUiThread {
                    // Later calls skip loading after the first one, so the bottom banner is filled
                    // at most once.
                    if (!isBottomAdLoad) {
                        SigmobUtils.loadBannerAd(
                            this@MainActivity, dataBinding.flBottomBanner, agentWeb!!, codeId
                        )
                        isBottomAdLoad = true
                    }
                }
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsSigmobBottomBannerClose() {
                ThreadUtils.runOnUiThread {
                    // Only hides the container; isBottomAdLoad stays true.
                    dataBinding.flBottomBanner.visibility = View.GONE
                }
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsSigmobBannerClose() {
                ThreadUtils.runOnUiThread {
                    dataBinding.flBanner.visibility = View.GONE
                }
            }


            @Suppress("unused")
            @JavascriptInterface
            fun jsWxLogin(wxId: String) {
                // Creates a new WXUtils for each call, using the app id the page passes in. The
                // login result comes back through the "wxLogin" LiveEventBus key, which initWeb
                // observes.
                WXUtils(this@MainActivity, wxId).toWXLogin()
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsWxShareIma(wxId: String, url: String, flag: Int) {
                WXUtils(this@MainActivity, wxId).wxImaShare(url, flag)
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsWxShareWeb(
                wxId: String,
                title: String,
                description: String,
                url: String,
                flag: Int
            ) {
                WXUtils(this@MainActivity, wxId).wxWebShare(title, description, url, flag)
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsWxPay(
                wxId: String,
                partnerId: String,
                prepayId: String,
                packageValue: String,
                nonceStr: String,
                timeStamp: String,
                sign: String
            ) {
                // All payment fields, including sign, are passed on exactly as the page sent them,
                // and wxId is passed both to the constructor and as the first argument. The
                // outcome returns through the "wxPay" LiveEventBus key.
                WXUtils(this@MainActivity, wxId).toWXPayNotSign(
                    wxId,
                    partnerId,
                    prepayId,
                    packageValue,
                    nonceStr,
                    timeStamp,
                    sign
                )
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsZfbPay(zfbMsg: String) {
                // payV2 blocks, so it runs on its own thread. Its result map goes into a Message
                // that mHandler handles on the main thread.
                val payRunnable = Runnable {
                    val alipay = PayTask(this@MainActivity)
                    val result = alipay.payV2(zfbMsg, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                // payV2 会阻塞，放到子线程执行，结果通过 mHandler 回传
                val payThread = Thread(payRunnable)
                payThread.start()

            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsSaveImage(imgurl: String) {
                // PhotoUtils.getImage gets its own thread, so the image work does not run on the
                // bridge thread.
                Thread { PhotoUtils().getImage(imgurl, this@MainActivity) }.start()
            }

            @OptIn(ExperimentalEncodingApi::class)
            @Suppress("unused")
            @JavascriptInterface
            fun jsSaveImageBase64(imgurl: String) {
                Thread {
                    // Expects a data URL and keeps the text after the first comma. For example,
                    // "data:image/png;base64,XYZ" gives "XYZ". Input with no comma throws
                    // IndexOutOfBoundsException inside this thread.
                    val bitmapBytes = Base64.Default.decode(imgurl.split(",")[1])
                    val bitmap =
                        BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
                    PhotoUtils().saveImage(bitmap, this@MainActivity)
                }.start()
            }


            @Suppress("unused")
            @JavascriptInterface
            fun jsGetLocation() {
                // Each call creates a new LocationClient, which LocationUtils.locationInit sets up
                // and starts with this listener.
                val locationClient = LocationClient(this@MainActivity)
                LocationUtils.locationInit(
                    locationClient,
                    object : BDAbstractLocationListener() {
                        @SuppressLint("HardwareIds")
                        override fun onReceiveLocation(location: BDLocation?) {
                            // Stops the client on the first fix, so each page request produces at
                            // most one bdLocation call.
                            locationClient.stop()
                            Log.e(
                                "mmm",
                                "${location?.longitude}${location?.latitude}" + location?.city
                            )
                            // Every value is sent as a string. When location is null, toString
                            // turns each of the five arguments into "null".
                            agentWeb?.jsAccessEntrace?.quickCallJs(
                                "bdLocation",
                                location?.longitude.toString(),
                                location?.latitude.toString(),
                                location?.city.toString(),
                                location?.district.toString(),
                                location?.cityCode.toString()
                            )
                        }
                    }
                )
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsGetQRCode() {
                // Launches QRActivity through launcher on the UI thread; the scan result returns
                // through the callback registered in onCreate as "backQR".
                ThreadUtils.runOnUiThread {
                    val intent = Intent()
                    intent.setClass(this@MainActivity, QRActivity::class.java)
                    launcher?.launch(intent)
                }
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsGetOaid() {
                // DeviceIdentifier.register runs right before getOAID on every call.
                DeviceIdentifier.register(application)
                DeviceID.getOAID(this@MainActivity, object : IGetter {
                    override fun onOAIDGetComplete(result: String) {
                        // Only success reaches the page; on error the page gets no "oaid" call at
                        // all.
                        agentWeb?.jsAccessEntrace?.quickCallJs("oaid", result)
                    }

                    override fun onOAIDGetError(error: Exception) {
                        // 获取失败时不处理
                    }
                })
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsUpdateVersion(
                vername: String,
                code: String,
                content: String,
                updatestate: String,
                url: String
            ) {
                ThreadUtils.runOnUiThread {
                    val updateVersionDialog = UpdateVersionDialog(
                        this@MainActivity, vername, content, updatestate, url
                    )
                    updateVersionDialog.setOnClickDialogListener(object : OnClickDialogListener {
                        override fun onClickSure() {
                            // On API 26 to 29 the download starts only if the app may install
                            // packages; otherwise the app's unknown-sources settings screen opens
                            // and nothing is downloaded. For example, SDK 28 without that
                            // permission opens settings, while SDK 30 or SDK 24 downloads at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                if (packageManager.canRequestPackageInstalls()) {
                                    onDownloadApkFile(updateVersionDialog, url, code)
                                } else {
                                    val packageURI = Uri.parse("package:$packageName")
                                    val installSettingsIntent =
                                        Intent(
                                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI
                                        )
                                    installSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivityForResult(installSettingsIntent, 1)
                                }
                            } else {
                                onDownloadApkFile(updateVersionDialog, url, code)
                            }
                        }
                    })?.show()
                }
            }

            @Suppress("unused", "SimpleDateFormat")
            @JavascriptInterface
            fun jsGetAppCode(): Int {
                // Returns the version code straight to the calling JavaScript as a number.
                return AppUtils.getAppVersionCode()
            }

            @Suppress("unused", "SimpleDateFormat")
            @JavascriptInterface
            fun jsPackageNameGetAppCode(name: String): Int {
                // -1 means no installed app has this package name. The loop scans
                // AppUtils.getAppsInfo and stops at the first match.
                var versionCode = -1
                val appInfoList = AppUtils.getAppsInfo()
                for (appInfo: AppUtils.AppInfo in appInfoList) {
                    if (appInfo.packageName == name) {
                        versionCode = appInfo.versionCode
                        break
                    }
                }
                return versionCode
            }


            @Suppress("unused")
            @JavascriptInterface
            fun jsToBrowser(url: String) {
                // Opens the URL in whatever app handles ACTION_VIEW. startActivity throws
                // ActivityNotFoundException if no app can handle it.
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse(url)
                intent.data = uri
                startActivity(intent)
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsToMap(longitude: String, latitude: String, address: String) {
                ThreadUtils.runOnUiThread {
                    MapSelectDialog(this@MainActivity) {
                        when (it) {
                            1 -> MapUtils.openBaiduMap(
                                this@MainActivity,
                                LatLng(latitude.toDouble(), longitude.toDouble()),
                                address
                            )

                            2 -> MapUtils.openGaodeMap(
                                this@MainActivity,
                                LatLng(latitude.toDouble(), longitude.toDouble()),
                                address
                            )

                            3 -> MapUtils.openTencentMap(
                                this@MainActivity,
                                LatLng(latitude.toDouble(), longitude.toDouble()),
                                address
                            )
                        }
                    }.show()
                }
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsGetAccessibilityAndDeveloper() {
                // Sends two flags to the page as "1" or "0": whether accessibility is enabled,
                // then isDeveloperModeEnabled.
                val accessibilityManager =
                    getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                val enabled = accessibilityManager.isEnabled
                agentWeb?.jsAccessEntrace?.quickCallJs(
                    "GetAccessibilityAndDeveloper",
                    if (enabled) "1" else "0",
                    if (isDeveloperModeEnabled(this@MainActivity)) "1" else "0"
                )
            }

            @Suppress("unused")
            @JavascriptInterface
            fun showMenu(string: String) {
                // Rebuilds the bottom menu on the UI thread from the JSON the page sends.
                runOnUiThread {
                    initMenu(string)
                }
            }

            @Suppress("unused")
            @JavascriptInterface
            fun jsMenuShow(string: String) {
                runOnUiThread {
                    // String.toBoolean returns true only for "true", in any letter case. For
                    // example, "TRUE" shows the menu, while "1" or "yes" hides it.
                    dataBinding.rvBottom.visibility =
                        if (string.toBoolean()) View.VISIBLE else View.GONE
                }
            }
        })
        // Both observers are tied to this activity's lifecycle and pass the strings posted under
        // "wxLogin" and "wxPay" on to JavaScript functions with the same names.
        LiveEventBus
            .get<String>("wxLogin")
            .observe(this) {
                agentWeb?.jsAccessEntrace?.quickCallJs("wxLogin", it)
            }
        LiveEventBus
            .get<String>("wxPay")
            .observe(this) {
                agentWeb?.jsAccessEntrace?.quickCallJs("wxPay", it)
            }
    }

    /**
     * Parses the menu JSON, marks the first entry selected and binds a one-row grid adapter to
     * rvBottom. The colors and icons come from the JSON, and every tap is reported to the page.
     */
    @SuppressLint("NewApi", "NotifyDataSetChanged")
    private fun initMenu(string: String) {
        val menu = GsonUtils.fromJson(string, Menu::class.java)
        val list = menu.menuList
        // The first entry starts selected; an empty menuList throws IndexOutOfBoundsException
        // here.
        list[0].select = true
        val mAdapter = object : BaseQuickAdapter<MenuX, QuickViewHolder>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.adapter_menu_item, parent)
            }

            @Suppress("unused")
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MenuX?) {
                val button = holder.getView<BLTextView>(R.id.button)

                button.text = item?.text
                // Builds a text color state list, so button.isSelected picks between selectColor
                // and defaultColor. Color.parseColor throws IllegalArgumentException on strings it
                // cannot parse.
                val textColor = DrawableCreator.Builder()
                    .setSelectedTextColor(
                        android.graphics.Color.parseColor(menu.selectColor)
                    )//设置选择时的文本颜色
                    .setUnSelectedTextColor(
                        android.graphics.Color.parseColor(menu.defaultColor)
                    )//设置未选择时的文本颜色
                    .buildTextColor()
                button.setTextColor(textColor)

                // Loads the selected icon first and the unselected icon inside its callback, then
                // combines them into a selected/unselected drawable shown above the text. The icon
                // URLs come from list by position; list and items hold the same MenuX objects,
                // because toMutableList copies only the list itself.
                loadDrawableFromUrl(
                    context,
                    list[position].selectedIconPath.toString()
                ) { selectedIcon ->
                    loadDrawableFromUrl(
                        context,
                        list[position].iconPath.toString()
                    ) { unselectedIcon ->
                        val imageBackgroundDrawable = DrawableCreator.Builder()
                            .setSelectedDrawable(selectedIcon)//设置选择时的图片
                            .setUnSelectedDrawable(unselectedIcon)//设置未选择时的图片
                            .build()
                        button.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            imageBackgroundDrawable,
                            null,
                            null
                        )
                    }
                }

                // The selected flag controls both the text color and the icon through their state
                // lists.
                button.isSelected = item?.select ?: false

                // Marks as selected every item whose text equals the tapped item's text, so items
                // that share a text are selected together. It then sends the tapped item's link id
                // to "menuSelected" and rebinds all rows.
                button.doClickDelay(action = {
                    for (index in items.indices) {
                        items[index].select = item?.text == items[index].text
                    }
                    agentWeb?.jsAccessEntrace?.quickCallJs("menuSelected", item?.link?.id)
                    notifyDataSetChanged()
                })

            }
        }
        // The span count equals the item count, so all entries sit in one row; for example, 4
        // items give 4 equal columns.
        mAdapter.submitList(list.toMutableList())
        dataBinding.rvBottom.layoutManager = GridLayoutManager(this, list.size)
        dataBinding.rvBottom.adapter = mAdapter
        dataBinding.rvBottom.visibility = View.VISIBLE
    }

    //通过网络加载图片drawable
    fun loadDrawableFromUrl(context: Context, urlString: String, callback: (Drawable?) -> Unit) {
        // Loads and scales the image to 60x60 px. The callback can run twice: once with the
        // drawable, and again with null when Glide clears the target.
        Glide.with(context)
            .load(urlString)
            .override(60,60)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    callback(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    callback(null)
                }
            })
    }

    @SuppressLint("HardwareIds")
    fun isDeveloperModeEnabled(context: Context): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        return try {
            Settings.Global.getUriFor(Settings.Global.ADB_ENABLED)

            // Returns true only when Settings.Global.ADB_ENABLED equals 1. If the setting does not
            // exist, it returns false.
            Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED) == 1
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    @Suppress("unused", "SimpleDateFormat")
    internal fun onDownloadApkFile(
        updateVersionDialog: UpdateVersionDialog?,
        apkUrl: String,
        name: String
    ) {
        // FileDownloader.setup runs on every call, before the task is created.
        FileDownloader.setup(this)
        updateVersionDialog?.setButtonUi(true)
        // Builds the path as the app's Downloads dir + "/version/" + app name + the last path
        // segment of name + ".apk". For example, app "Shop" and code "105" give
        // ".../Download/version/Shop105.apk". If getExternalFilesDir returns null, the path begins
        // with "null".
        val path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.path + "/version/" + AppUtils.getAppName() + File(name).name + ".apk"
        val filepath = File(path)
        // Deletes any file left at this path; setForceReDownload below also makes the downloader
        // skip its own completed-file check.
        if (filepath.exists()) {
            FileUtils.delete(path)
        }
        FileDownloader.getImpl().create(apkUrl)
            .setPath(path)
            .setForceReDownload(true)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    Log.e("test", "pending")
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // Uses doubles, so soFarBytes * 100 cannot overflow Int on files over about 21
                    // MB. For example, 5,000,000 of 20,000,000 bytes gives 25.
                    if (soFarBytes != 0 && totalBytes != 0) {
                        updateVersionDialog?.setProgress((soFarBytes.toDouble() * 100 / totalBytes).toInt())
                    }
                }

                override fun completed(task: BaseDownloadTask) {
                    // Installs only an APK that passes isSignedLikeInstalledApp; any other file is
                    // deleted and the dialog closes.
                    if (isSignedLikeInstalledApp(path)) {
                        AppUtils.installApp(path)
                        updateVersionDialog?.setButtonUi(false)
                    } else {
                        FileUtils.delete(path)
                        updateVersionDialog?.dismiss()
                    }
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                // On error the dialog closes, but the file at path is not deleted here.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    updateVersionDialog?.dismiss()
                }

                override fun warn(task: BaseDownloadTask) {
                    // Deletes the file at path and closes the dialog, the same as a failed
                    // signature check.
                    FileUtils.delete(path)
                    updateVersionDialog?.dismiss()
                }
            }).start()
    }

    @Suppress("DEPRECATION")
    @SuppressLint("PackageManagerGetSignatures")
    private fun isSignedLikeInstalledApp(apkPath: String): Boolean {
        return try {
            val archive = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES)
                ?: return false
            if (archive.packageName != packageName) return false
            val installed = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures ?: return false
            val installedSigs = installed.signatures ?: return false
            archiveSigs.isNotEmpty() && archiveSigs.toSet() == installedSigs.toSet()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the main thread. This lets it call into the web view after payV2
     * finishes on the worker thread.
     */
    private val mHandler: Handler = object : Handler() {
        @Suppress("unused")
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("unchecked", "UNCHECKED_CAST")
                    val result = msg.obj as Map<String?, String?>
                    // resultStatus is sent as a string; if the map has no such key, the page
                    // receives "null".
                    Log.e("===支付成功===", result["resultStatus"].toString())
                    agentWeb?.jsAccessEntrace
                        ?.quickCallJs("zfbPay", result["resultStatus"].toString())
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb gets the key first, for example to go back in the page history; only when it
        // returns false does the default handling run, which for Back closes the activity.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
