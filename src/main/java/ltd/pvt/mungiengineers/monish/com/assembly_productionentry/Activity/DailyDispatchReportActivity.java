/*
 * Opens a server page for daily dispatch inside a WebView, logging in remotely with values kept in
 * DataHandler. onCreate reads the stored session values, builds one RemoteLogIn URL, shows a
 * blocking progress dialog and loads the URL. Browser_home closes that dialog and copies the page
 * title each time a page finishes loading. The WebView's history is saved and restored when the
 * activity is recreated, and MyChrome moves full-screen content from the page into the window's
 * decor view and back. Back always returns to MenuActivity rather than stepping back through the
 * page history.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;

public class DailyDispatchReportActivity extends BaseActivity {

    private WebView webView;
    private String url;
    private ProgressDialog dialog;
    private Button btnRetry;
    private LinearLayout layoutNoInternet, layMain;
    String lStrCOCOde = "", UserCode = "";
    int IntAccPKId = 0;

    /**
     * Read from the keys "COCOde", "SiteCOde" and "AccountPeriod". These three values, with
     * UserCode and lStrIpAdress, are the stored values that go into the URL.
     */
    String lStrSelecSiteCode = "", lstrpkidd = "";
    String lStrIpAdress = "";
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;
    String lStrCCCompany = "";
    String lStrSSSiteCode = "";
    String lStrAccountPeriod = "";

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_dispatch_report);
        setHeader("Daily Dispatch Requirement", true, true);

        //Initialization
        layMain = (LinearLayout) findViewById(R.id.layMain);

        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());

        //Get Data
        UserCode = datHandler.getData("UserCode");
        lStrCCCompany = datHandler.getData("Company");
        lStrSSSiteCode = datHandler.getData("SiteCode");
        lStrAccountPeriod = datHandler.getData("Account Period");

        lStrCOCOde = datHandler.getData("COCOde");
        lStrSelecSiteCode = datHandler.getData("SiteCOde");
        lstrpkidd = datHandler.getData("AccountPeriod");
        // "AccountPeriod" must hold a decimal integer string. Any other content makes parseInt
        // throw NumberFormatException, and onCreate stops before the page is loaded.
        IntAccPKId = Integer.parseInt(lstrpkidd);
        lStrIpAdress = datHandler.getData("IpAddress");

        // The dialog is not cancelable, so it stays on screen until Browser_home.onPageFinished
        // dismisses it. It is shown on every creation, including a recreation where loading is
        // left to onRestoreInstanceState.
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();

        // The server's RemoteLogIn action receives the control id, site code, company code and
        // user code. It is told to redirect to the Index action of the DailyDispatchReq controller
        // in the General area. The host is whatever the IpAddress key holds.
        url ="http://"+lStrIpAdress + "/erpmvc/LogIn/LogIn/RemoteLogIn?pintControlId=" + lstrpkidd + "&pstrSiteCode=" + lStrSelecSiteCode + "&pstrCoCode=" + lStrCOCOde + "&pstrUserCode=" + UserCode + "&pstrRedirectToAction=Index&pstrRedirectToController=DailyDispatchReq&pstrRedirectToArea=General";

        webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        // This call replaces the plain WebViewClient set on the previous line, so page events
        // reach Browser_home.
        webView.setWebViewClient(new Browser_home());
        webView.setWebChromeClient(new MyChrome());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        // After a recreation the history comes back through onRestoreInstanceState, so the URL is
        // loaded only on first creation and the restored pages are not replaced.
        if (savedInstanceState == null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's back-forward list into the bundle that onRestoreInstanceState later
        // passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    /**
     * Loading web page
     */
    private void loadWebsite() {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Starts MenuActivity and finishes this activity, so the back key never moves back inside
        // the WebView's own history.
        Intent intent = new Intent(DailyDispatchReportActivity.this, MenuActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Handles full-screen requests from the page. The requested view is laid over the whole
     * window, and the previous system UI flags and orientation are saved so they can be put back
     * when full screen ends.
     */
    private class MyChrome extends WebChromeClient {

        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome() {
        }

        /**
         * Returns the bundled poster image only while a full-screen view is showing, and null
         * otherwise.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.default_video_poster);
        }

        /**
         * Reverses onShowCustomView: it removes the view, restores the saved flags and
         * orientation, then notifies the page through the stored callback. It expects an earlier
         * onShowCustomView, because mCustomViewCallback is null until then.
         */
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // A second show request while a view is already showing ends full screen instead of
            // stacking another view.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Hides the navigation and status bars and lays content out behind them. IMMERSIVE
            // keeps the bars hidden until the user swipes from an edge.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    class Browser_home extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs on each finished page load. It sets the activity title to the page's title and
            // closes the loading dialog.
            DailyDispatchReportActivity.this.setTitle(view.getTitle());
            dialog.dismiss();
            super.onPageFinished(view, url);
        }
    }

}
