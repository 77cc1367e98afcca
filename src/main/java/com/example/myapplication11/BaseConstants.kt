/*
 * Login app ids for QQ and WeChat; only the WeChat id can be reassigned.
 */
package com.example.myapplication11

object BaseConstants  {
     const val QQ_APP_ID = ""//QQ的appid
    var WECHAT_APP_ID = ""//微信登录的appid
}
