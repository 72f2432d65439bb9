/*
 * Saves a three-entry watch list for page 3 through one StockPrefs on Robolectric's application
 * context, then reads it back through a second instance and prints the entry count, a present and
 * an absent symbol lookup, and a normalized symbol.
 */
package app.stock;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A caller of the library on Robolectric's application context, the Android host here.
 * Run it with: mvn -q test -Dtest=StockExample
 */
@RunWith(RobolectricTestRunner.class)
public class StockExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        StockPrefs prefs = new StockPrefs(context);
        // Each entry ends in @@ and holds ;-separated fields whose second is the symbol hasSymbol
        // compares, so this page holds three entries.
        prefs.setStock("3", "NMS;MSFT;Microsoft Corporation;-;-@@NYQ;IBM;IBM;-;-@@SHH;600519.SS;Kweichow Moutai;-;-@@");

        // A fresh instance reads only what the first one persisted.
        StockPrefs saved = new StockPrefs(context);
        System.out.println("page 3 entries: " + saved.countStockEntries("3"));
        System.out.println("page 3 has IBM: " + saved.hasSymbol("IBM", "3"));
        System.out.println("page 3 has AAPL: " + saved.hasSymbol("AAPL", "3"));
        System.out.println("600519.SS cleaned: " + SymbolUtils.normalizeSymbol("600519.SS", "SHH"));
    }
}
