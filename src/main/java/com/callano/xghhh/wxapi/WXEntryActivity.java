/*
 * Receives the reply WeChat sends back after an authorization request. onCreate builds the WeChat
 * API object with the app id from BaseConstants and hands it the launching intent; the SDK then
 * calls back onResp on this activity. onResp reads the reply as a SendAuth.Resp, posts the code to
 * the "wxLogin" LiveEventBus channel on success, and finishes the activity in each branch.
 * onNewIntent and onActivityResult pass later intents through the same api field, so they rely on
 * onCreate having set it.
 */
package com.callano.xghhh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.myapplication11.BaseConstants;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    private IWXAPI api;
    private String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, BaseConstants.INSTANCE.getWECHAT_APP_ID(), true);  //初始化微信api
        api.registerApp(BaseConstants.INSTANCE.getWECHAT_APP_ID());
        try {
            // The SDK returns false when the intent carries nothing it can parse; the activity
            // then logs an error and closes instead of staying open empty.
            boolean handled = api.handleIntent(getIntent(), this);
            if(!handled){
                Log.e("===微信===","onCreate: 参数不合法" );
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.handleIntent(data, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent() returns this delivery rather than the
        // first one.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Expects every reply to be an authorization reply; another BaseResp subtype would throw
        // ClassCastException at this cast.
        SendAuth.Resp response = (SendAuth.Resp) resp;
        code = response.code;
        switch (resp.errCode) {

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("mmm", "onResp: 发送取消");
                finish();
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("mmm", "onResp: 发送被拒绝");
                finish();
                break;

            case BaseResp.ErrCode.ERR_OK:
                Log.i("mmm", "onResp: " + response.errStr);
                Log.i("mmm", "onResp: " + response.errCode);
                Log.i("mmm", "onResp: " + response.state);
                Log.i("mmm", "onResp:" + response.openId);
                // Subscribers to "wxLogin" receive only the code string; the other logged fields
                // are not forwarded.
                LiveEventBus.get("wxLogin").post(response.code);
                finish();

                break;
            // Any other error code also closes the screen.
            default:
                Log.i("mmm", "onResp: 发送返回");
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
