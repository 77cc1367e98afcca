/*
 * Takes WeChat's answer for the app id that BaseConstants holds. Both onCreate and onNewIntent
 * hand the intent to the SDK's handleIntent, which calls back onResp with the result.
 */
package com.callano.xghhh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.myapplication11.BaseConstants;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers a payment at package + ".wxapi.WXPayEntryActivity": the answer's errCode goes to
 * the page, as text, through "wxPay".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, BaseConstants.INSTANCE.getWECHAT_APP_ID(), true);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that a later getIntent() returns this answer rather than the intent that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every answer type ends the screen, and the page gets only the number, as a string.
        LiveEventBus.get("wxPay").post(String.valueOf(resp.errCode));
        finish();
    }
}
