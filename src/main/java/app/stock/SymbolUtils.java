/*
 * Shortens a quote symbol for display. It drops a leading caret or a ".SS"/".SZ" suffix and, when
 * enabled, any trailing dot suffix; two static switches decide whether that last step runs.
 */
package app.stock;

public class SymbolUtils {

    public static boolean skipSuffixStrip = true;
    public static boolean filterByExchange;
    public static final String[] exchangeCodes = {
        "NMS", "NYQ", "NGM", "NCM", "PNK",
        "NAS", "OBB", "NYS", "ASE", "PCX",
        "CBT", "NYB", "DJI", "NIM", "SNP"
    };

    public static String normalizeSymbol(String rawSymbol, String exchange) {
        // 기본값 설정
        String symbol = rawSymbol;

        // A caret symbol skips the suffix check, so "^DJI" becomes "DJI". replace removes every
        // occurrence, so "000001.SS" becomes "000001".
        if (rawSymbol.startsWith("^")) {
            symbol = rawSymbol.substring(1);
        } else {
            if (rawSymbol.endsWith(".SS")) {
                symbol = rawSymbol.replace(".SS", "");
            } else if (rawSymbol.endsWith(".SZ")) {
                symbol = rawSymbol.replace(".SZ", "");
            }
        }
        if (skipSuffixStrip) {
            return symbol;
        }
        // 목록에 있는 거래소의 심볼은 접미사를 유지
        boolean isKnownExchange = false;
        if (filterByExchange) {
            for (String code : exchangeCodes) {
                if (code.equals(exchange)) {
                    isKnownExchange = true;
                    break;
                }
            }
        }
        // While filterByExchange is false, the exchange is never checked and the last dot suffix
        // is cut: "BRK.B" becomes "BRK". The test dotIndex > 0 keeps a leading dot.
        if (!isKnownExchange) {
            int dotIndex = symbol.lastIndexOf(".");
            if (dotIndex > 0) {
                symbol = symbol.substring(0, dotIndex);
            }
        }
        return symbol;
    }
}
