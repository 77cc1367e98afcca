/** Stand-in for AgentWeb's WebChromeClient, which no registry here serves. */
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** Single-file chooser hook for subclasses. */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
    }
}
