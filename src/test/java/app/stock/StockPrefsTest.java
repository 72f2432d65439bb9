/*
 * Checks StockPrefs on Robolectric's application context by writing through one instance and
 * reading through reopened(), so every assertion after a reopen proves the value reached the
 * shared preferences store and was not just held in the object. The tests cover the launch counter
 * behind the rate prompt, watch lists stored per page with built-in lists for pages 1 and 2, the
 * index list with a caller-supplied default, and the exchange rate, view and other settings.
 */
package app.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StockPrefsTest {

    private Context context;
    private StockPrefs prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each test starts from its own instance on the same context.
        prefs = new StockPrefs(context);
    }

    /** A new StockPrefs on the same context reads what was saved. */
    private StockPrefs reopened() {
        return new StockPrefs(context);
    }

    @Test
    public void ratePromptComesOnTheTenthLaunch() {
        // Launches 1 to 9 return false and the tenth returns true.
        for (int i = 1; i < 10; i++) {
            assertFalse("launch " + i, prefs.shouldPromptRate());
        }
        assertTrue(prefs.shouldPromptRate());
        // This eleventh call, on a reopened instance, still prompts, so the count survives
        // reopening and does not reset after prompting.
        assertTrue(reopened().shouldPromptRate());
    }

    @Test
    public void ratedStopsPromptingAndCounting() {
        prefs.setRated(true);
        // While rated, none of these twelve calls prompts.
        for (int i = 0; i < 12; i++) {
            assertFalse(prefs.shouldPromptRate());
        }
        prefs.setRated(false);
        // Only one more launch is counted here after unrating, which shows the twelve rated calls
        // did not advance the counter.
        assertFalse(reopened().shouldPromptRate());
    }

    @Test
    public void resetLaunchCountRaisesTheMaximumToFifteen() {
        for (int i = 0; i < 10; i++) {
            prefs.shouldPromptRate();
        }
        // After the tenth-launch prompt, the reset also raises the stored maximum, so the prompt
        // now comes on the fifteenth launch.
        prefs.resetLaunchCount();
        StockPrefs again = reopened();
        assertEquals(15, again.getMaxLaunchCount());
        for (int i = 1; i < 15; i++) {
            assertFalse("launch " + i, again.shouldPromptRate());
        }
        assertTrue(again.shouldPromptRate());
    }

    @Test
    public void watchListIsSavedPerPage() {
        prefs.setStock("3", "NMS;MSFT;Microsoft;-;-@@NYQ;IBM;IBM;-;-@@");
        StockPrefs again = reopened();
        assertEquals(2, again.countStockEntries("3"));
        assertTrue(again.hasSymbol("IBM", "3"));
        assertFalse(again.hasSymbol("AAPL", "3"));
        // Page 2 was never written, so it still answers from its built-in list.
        assertTrue(again.hasSymbol("AAPL", "2"));
    }

    @Test
    public void builtInListsCoverPagesOneAndTwoOnly() {
        // The built-in lists hold 22 entries on page 1 and 4 on page 2; page 5 has none and reads
        // as an empty string.
        assertEquals(22, prefs.countStockEntries("1"));
        assertEquals(4, prefs.countStockEntries("2"));
        assertEquals("", prefs.getStock("5"));
        assertEquals(0, prefs.countStockEntries("5"));
        assertFalse(prefs.hasSymbol("GOOG", "5"));
        // An empty list stored for page 2 is kept, not replaced by the built-in one.
        prefs.setStock("2", "");
        assertEquals("", reopened().getStock("2"));
        assertFalse(reopened().hasSymbol("GOOG", "2"));
    }

    @Test
    public void hasSymbolMatchesTheSecondFieldExactly() {
        // The caret is part of the stored symbol, and the first field, which holds the exchange,
        // is not searched.
        assertTrue(prefs.hasSymbol("^DJI", "1"));
        assertFalse(prefs.hasSymbol("DJI", "1"));
        assertFalse(prefs.hasSymbol("NMS", "2"));
    }

    @Test
    public void countingTakesOnlyEndedEntriesAndEachSeparatorOnce() {
        // Three is the number of non-overlapping @@ separators: @@@@ counts as two, and C;Z, which
        // has no closing @@, adds nothing.
        prefs.setStock("3", "A;X@@@@B;Y@@C;Z");
        assertEquals(3, prefs.countStockEntries("3"));
    }

    @Test
    public void indexListFallsBackToTheDefaultUntilStored() {
        // Until a list is stored, both reads use the default passed in.
        assertEquals("FGI;^FTSE@@", prefs.getStockIndex("FGI;^FTSE@@"));
        assertEquals(1, prefs.countIndexEntries("FGI;^FTSE@@"));
        prefs.setStockIndex("DJI;^DJI@@SNP;^GSPC@@NIM;^IXIC@@");
        assertEquals(3, reopened().countIndexEntries("FGI;^FTSE@@"));
    }

    @Test
    public void exchangeRateSettingsAreSaved() {
        assertEquals("USD", prefs.getErCurrency());
        String[] items = prefs.getErItems();
        // The 19 items run from USD to TWD.
        assertEquals(19, items.length);
        assertEquals("USD", items[0]);
        assertEquals("TWD", items[18]);
        prefs.setErCurrency("KRW");
        prefs.setErData("USDKRW=1300.5");
        prefs.setErDateTime("2026-12-16 10:00");
        StockPrefs again = reopened();
        assertEquals("KRW", again.getErCurrency());
        assertEquals("USDKRW=1300.5", again.getErData());
        assertEquals("2026-12-16 10:00", again.getErDateTime());
    }

    @Test
    public void viewSettingsAreSaved() {
        // The chart mode defaults to 2.
        assertEquals(2, prefs.getChartMode());
        assertEquals(StockConfig.defaultTheme, prefs.getMyTheme());
        prefs.setChartMode(StockConfig.modeOhlc);
        assertEquals(StockConfig.modeOhlc, reopened().getChartMode());
    }

    @Test
    public void displayModeIsSavedButIgnoredWhileTheDefaultIsForced() {
        prefs.setStockDisplayMode(StockConfig.modeGrid);
        // The stored grid mode is hidden while StockConfig.useDefaultDisplayMode is true.
        assertEquals(StockConfig.defaultDisplayMode, reopened().getStockDisplayMode());
        StockConfig.useDefaultDisplayMode = false;
        try {
            assertEquals(StockConfig.modeGrid, reopened().getStockDisplayMode());
        } finally {
            // The flag is static, so it is set back even if the assertion fails, keeping later
            // tests on the forced default.
            StockConfig.useDefaultDisplayMode = true;
        }
    }

    @Test
    public void otherStateIsSaved() {
        // The page defaults to "2" and US stock support to false.
        assertEquals("2", prefs.getPage());
        assertFalse(prefs.isUsStockSupported());
        prefs.setPage("1");
        prefs.setAlphabet("ABC");
        prefs.setLastUpdateStockDate("20261216");
        prefs.setNewRemainingNumber(7);
        prefs.setUsStockSupported(true);
        prefs.setSyncDbDone(true);
        StockPrefs again = reopened();
        assertEquals("1", again.getPage());
        assertEquals("ABC", again.getAlphabet());
        assertEquals("20261216", again.getLastUpdateStockDate());
        assertEquals(7, again.getNewRemainingNumber());
        assertTrue(again.isUsStockSupported());
        // The sync flag is read straight from the private StockInfo preferences under the key
        // GetSyncDBDone.
        assertTrue(context.getSharedPreferences("StockInfo", Context.MODE_PRIVATE)
                .getBoolean("GetSyncDBDone", false));
    }
}
