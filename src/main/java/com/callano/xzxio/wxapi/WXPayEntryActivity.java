package com.callano.xzxio.wxapi;

/**
 * The payment answer for the second application id: the same as the first's.
 */
public class WXPayEntryActivity extends com.callano.xghhh.wxapi.WXPayEntryActivity {
}
