/*
 * Checks that the daily dispatch report tile loads a remote-login URL built from the stored
 * company ME01, site PUN, user ADMIN and period 2 into the web view. It then fetches that URL from
 * the test's ErpServer over a plain HttpURLConnection and checks that the page lists the dispatch
 * plan of the April sheet and not of the March one. A copy of the URL with another period id
 * checks the error answer. Sheets are put into server.dailySheets before the screen opens, because
 * the server reads them when the page is requested.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import erpstub.ErpServer;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The daily dispatch report: the menu tile opens the ERP's web page for the stored site and period. */
@RunWith(RobolectricTestRunner.class)
public class DailyDispatchReportTest extends JobTestSupport {

    @Test
    public void theReportPageListsTheDispatchPlanOfTheStoredPeriod() throws IOException {
        // Dates are MM/dd/yyyy, the form the meeting sheet screen stores. Only the first sheet is
        // expected on the page for period 2.
        sheet("04/15/2026", "FG1001", 40);
        sheet("03/15/2026", "FG1002", 25);
        DailyDispatchReportActivity report = openFromMenu(R.id.lyt_daily_dispatched_report, DailyDispatchReportActivity.class);
        String url = shadowOf((WebView) report.findViewById(R.id.web_view)).getLastLoadedUrl();
        // pintControlId carries the stored AccountPeriod "2", and pstrSiteCode and pstrCoCode
        // carry the values saved by storeSiteAndPeriod. The redirect parameters name the
        // DailyDispatchReq page.
        assertEquals("http://" + server.getAddress() + "/erpmvc/LogIn/LogIn/RemoteLogIn?pintControlId=2&pstrSiteCode=PUN"
                + "&pstrCoCode=ME01&pstrUserCode=ADMIN&pstrRedirectToAction=Index&pstrRedirectToController=DailyDispatchReq"
                + "&pstrRedirectToArea=General", url);

        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        String html = read(page.getInputStream());
        assertTrue(html, html.contains("<title>Daily Dispatch Requirement</title>") && html.contains("Pune Plant"));
        // The row shows the item code, then the part number and name the server holds for FG1001.
        // The last two cells are the dispatch plan 40 and the actual dispatch 0 from the seeded
        // sheet.
        assertTrue(html, html.contains("<td>FG1001</td><td>MP-101</td><td>Front Axle Assembly</td><td class=\"n\">40</td><td class=\"n\">0</td>"));
        assertFalse(html, html.contains("FG1002"));

        // No period 3 exists on the server, so it answers 400. HttpURLConnection throws on
        // getInputStream for that status, which is why the body is read through getErrorStream.
        HttpURLConnection unknown = (HttpURLConnection) new URL(url.replace("pintControlId=2", "pintControlId=3")).openConnection();
        assertEquals(400, unknown.getResponseCode());
        assertTrue(read(unknown.getErrorStream()).contains("Accounting period 3 was not found for site PUN."));
    }

    /** A daily meeting sheet of Assembly Line 1 as AssyDailyProdPlanEntry stores it. */
    private void sheet(String date, String item, float dispatchPlan) {
        ErpServer.SheetItem row = new ErpServer.SheetItem();
        row.ItemCode = item;
        row.ProdPlanQty = row.ProdActualQty = row.DispActualQty = 0f;
        row.DispPlanQty = dispatchPlan;
        ErpServer.DailySheet sheet = new ErpServer.DailySheet();
        sheet.StoreCode = "ASSY1";
        sheet.TrnDate = date;
        sheet.ReworkQty = sheet.RejectQty = sheet.ShiftHours = 0f;
        sheet.ItemsQty = Arrays.asList(row);
        server.dailySheets.add(sheet);
    }

    private static String read(InputStream in) throws IOException {
        // try-with-resources closes the stream whether reading succeeds or throws.
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
