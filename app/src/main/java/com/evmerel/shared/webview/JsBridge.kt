package com.evmerel.shared.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView

/** The object a page reaches as `Bridge`: the scripts below call [onContentChanged] when the page changes its content without a new load. */
class JsBridge(private val onChange: () -> Unit) {
    @JavascriptInterface
    fun onContentChanged() {
        onChange()
    }
}

/** Tells the bridge about in-page navigations (history pushState/replaceState and back/forward) that load no new page. */
fun WebView.checkVirtualLoading() {
    evaluateJavascript(
        """
        (function() {
          if (window.__virtualLoadingHooked) return;
          window.__virtualLoadingHooked = true;
          var notify = function() { if (window.Bridge) { Bridge.onContentChanged(); } };
          ['pushState', 'replaceState'].forEach(function(name) {
            var original = history[name];
            history[name] = function() { var r = original.apply(this, arguments); notify(); return r; };
          });
          window.addEventListener('popstate', notify);
        })();
        """.trimIndent(),
        null
    )
}

/** Tells the bridge when the page opens or closes a dimmed overlay (a fixed element over the whole page), which changes the height it needs. */
fun WebView.dimBackground() {
    evaluateJavascript(
        """
        (function() {
          if (window.__dimBackgroundHooked || !window.MutationObserver) return;
          window.__dimBackgroundHooked = true;
          var dimmed = false;
          var check = function() {
            var now = Array.prototype.some.call(document.querySelectorAll('body *'), function(el) {
              var s = window.getComputedStyle(el);
              return s.position === 'fixed' && el.offsetWidth >= window.innerWidth && el.offsetHeight >= window.innerHeight;
            });
            if (now !== dimmed) { dimmed = now; if (window.Bridge) { Bridge.onContentChanged(); } }
          };
          new MutationObserver(check).observe(document.documentElement, { childList: true, subtree: true, attributes: true });
        })();
        """.trimIndent(),
        null
    )
}
