/*
 * Checks SymbolUtils.normalizeSymbol under its two static flags, skipSuffixStrip and
 * filterByExchange. The @After method sets them back to the values the first test expects.
 */
package app.stock;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class SymbolUtilsTest {

    @After
    public void restoreFlags() {
        SymbolUtils.skipSuffixStrip = true;
        SymbolUtils.filterByExchange = false;
    }

    @Test
    public void dropsIndexCaretAndChineseSuffixesOnly() {
        // With the restored flags, only the caret and the .SS and .SZ suffixes are removed, so
        // BRK.B stays whole.
        assertEquals("GSPC", SymbolUtils.normalizeSymbol("^GSPC", "SNP"));
        assertEquals("000001", SymbolUtils.normalizeSymbol("000001.SS", "SHH"));
        assertEquals("399001", SymbolUtils.normalizeSymbol("399001.SZ", "SHZ"));
        assertEquals("BRK.B", SymbolUtils.normalizeSymbol("BRK.B", "NYQ"));
    }

    @Test
    public void withoutSkipDropsTheLastDotSuffix() {
        SymbolUtils.skipSuffixStrip = false;
        // The text after the last dot is dropped, but ".X", whose only dot is its first character,
        // is kept.
        assertEquals("BRK", SymbolUtils.normalizeSymbol("BRK.B", "NYQ"));
        assertEquals("RY", SymbolUtils.normalizeSymbol("RY.TO", "TOR"));
        assertEquals(".X", SymbolUtils.normalizeSymbol(".X", "TOR"));
    }

    @Test
    public void filterKeepsTheSuffixOnKnownExchangesOnly() {
        SymbolUtils.skipSuffixStrip = false;
        SymbolUtils.filterByExchange = true;
        // With filtering on, the suffix stays for NYQ but is still dropped for TOR.
        assertEquals("BRK.B", SymbolUtils.normalizeSymbol("BRK.B", "NYQ"));
        assertEquals("RY", SymbolUtils.normalizeSymbol("RY.TO", "TOR"));
    }
}
