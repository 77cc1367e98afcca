/**
 * Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), which no registry here serves: the
 * platform WebChromeClient plus the single-file chooser hook that subclasses override.
 */
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /**
     * Hook for a page's file input when one file is asked for; a subclass opens its picker and
     * answers through valueCallback. This base answers nothing, so a subclass may call super.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
    }
}
