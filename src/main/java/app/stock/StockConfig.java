/*
 * Holds app-wide settings as public static fields that any class can read and reassign. They cover
 * feature switches, timing values, quote field positions, display and chart mode codes, Yahoo
 * Finance request URLs, and tables pairing short keys or exchange codes with labels. Fields are
 * set in textual order when the class loads, so a value copied from an earlier field is fixed at
 * that moment.
 */
package app.stock;

public class StockConfig {

    public static int refreshSeconds = 45;
    public static int timeoutSeconds = 45;
    public static int zeroValue = 0;
    public static boolean adsEnabled = true;
    public static boolean debugEnabled = false;
    public static boolean testMode = false;
    public static boolean premiumEnabled = false;
    /**
     * Positions 0 through 14 match the row order of quoteFieldLabels: indexChangePercent 3 selects
     * {"cp", "CHANGE PERCENT"} and indexCompany 14 selects {"name", "COMPANY"}. Reordering that
     * table means renumbering these.
     */
    public static int indexSymbol = 0;
    public static int indexLast = 1;
    public static boolean chartEnabled = true;
    public static int indexChange = 2;
    public static boolean newsEnabled = true;
    public static int indexChangePercent = 3;
    public static int indexHigh = 4;
    public static int indexLow = 5;
    public static int indexDateTime = 6;
    public static int indexVolume = 7;
    public static int indexOpen = 8;
    public static int indexHigh52 = 9;
    public static int indexLow52 = 10;
    public static int indexPe = 11;
    public static int indexEps = 12;
    public static int indexShares = 13;
    public static int indexCompany = 14;
    public static int pageSize = 14;
    public static int periodSix = 6;
    public static int periodFive = 5;

    /**
     * Both quote URLs end in "symbols=", so the symbol list is appended directly. The detail form
     * adds open, volume, day and 52-week ranges, EPS, PE, market cap and beta to the basic fields.
     */
    public static String yahooQuoteUrl = "https://query1.finance.yahoo.com/v7/finance/quote?lang=en-US&formatted=true&fields=symbol,shortName,longName,regularMarketPrice,regularMarketChange,regularMarketChangePercent&symbols=";
    public static String yahooQuoteDetailUrl = "https://query1.finance.yahoo.com/v7/finance/quote?lang=en-US&formatted=true&fields=symbol,shortName,longName,regularMarketPrice,regularMarketChange,regularMarketChangePercent,regularMarketOpen,regularMarketVolume,regularMarketDayHigh,regularMarketDayLow,fiftyTwoWeekHigh,fiftyTwoWeekLow,epsTrailingTwelveMonths,trailingPE,marketCap,beta&symbols=";
    public static String yahooChartUrl = "https://finance.yahoo.com/chart/";
    public static String yahooQuotePageUrl = "https://finance.yahoo.com/quote/";
    /**
     * The search term goes right after "q=". quoteQueryParams starts with "&", so it is appended
     * after the term and limits results to 6 quotes and 4 news items.
     */
    public static String yahooSearchUrl = "https://query1.finance.yahoo.com/v1/finance/search?q=";
    public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static String quoteQueryParams = "&quotesCount=6&newsCount=4&enableFuzzyQuery=false&quotesQueryId=tss_match_phrase_query&multiQuoteQueryId=multi_quote_single_token_query&newsQueryId=news_cie_vespa&enableCb=true&enableNavLinks=true&vespaNewsTimeoutMs=600";
    public static int themeLight = 1;
    public static int themeDark = 2;
    /**
     * This copy is made once at class load, so reassigning themeLight later leaves defaultTheme at
     * 1.
     */
    public static int defaultTheme = themeLight;
    public static int modeList = 1;
    public static int modeGrid = 0;
    public static int defaultDisplayMode = modeList;
    public static int maxItems = 2;
    public static int modeLine = 1;
    public static int modeCandle = 2;
    public static int modeBar = 3;
    /**
     * zeroValue is declared earlier and is already 0 here. Later changes to zeroValue do not reach
     * modeNone or modeDefault.
     */
    public static int modeNone = zeroValue;
    public static int modeArea = 2;
    public static int modeVolume = 3;
    public static int modeOhlc = 4;
    public static int modeHigh = 5;
    public static int modeLow = 6;
    public static int modeDefault = zeroValue;
    public static int defaultModeB = 0;
    public static boolean loggingEnabled = false;
    public static boolean useDefaultDisplayMode = true;
    /**
     * Each row is {short key, display label}. final fixes only the array reference, so any caller
     * can still overwrite the rows.
     */
    public static final String[][] quoteFieldLabels = {
        {"t", "SYMBOL"},
        {"l", "LAST"},
        {"c", "CHANGE"},
        {"cp", "CHANGE PERCENT"},
        {"hi", "HIGH"},
        {"lo", "LOW"},
        {"lt", "DATE TIME"},
        {"vo", "VOLUMN"},
        {"op", "OPEN"},
        {"hi52", "52WK HIGH"},
        {"lo52", "52WK LOW"},
        {"pe", "PE RATIO"},
        {"eps", "EARNINGS PER SHARE"},
        {"shares", "SHARES"},
        {"name", "COMPANY"}
    };
    public static final String[][] listFieldLabels = {
        {"t", "SYMBOL"},
        {"e", "TYPE"},
        {"l", "LAST PRICE"},
        {"c", "CHANGE"},
        {"cp", "CHANGE PERCENT"},
        {"lt", "DATE TIME"},
        {"vo", "VOLUMN"}
    };
    /**
     * The keys overlap with quoteFieldLabels but sit at different positions: "hi" is row 7 here
     * and row 4 there. The index constants therefore do not apply to this table.
     */
    public static final String[][] detailFieldLabels = {
        {"t", "SYMBOL"},
        {"l", "LAST PRICE"},
        {"c", "CHANGE"},
        {"cp", "CHANGE PERCENT"},
        {"lt", "DATE TIME"},
        {"vo", "VOLUMN"},
        {"op", "OPEN"},
        {"hi", "HIGH"},
        {"lo", "LOW"},
        {"hi52", "52WK HIGH"},
        {"lo52", "52WK LOW"},
        {"pe", "PE RATIO"},
        {"eps", "EARNINGS PER SHARE"},
        {"marketCap", "Market Cap"},
        {"beat", "Beta"}
    };
    public static final String[][] searchFieldLabels = {
        {"t", "SYMBOL"},
        {"x", "TYPE"},
        {"nq", "COMPANY"},
        {"exchDisp", "EXCHANGE NAME"}
    };
    public static final String[] typeCodes = {"z", "y", "t", "d", "tv"};
    public static final String[] emptyValues = {""};
    /**
     * Each row here also appears in exchangeNames with the same label; this table holds only the
     * NASDAQ codes.
     */
    public static final String[][] nasdaqExchanges = {
        {"NAS", "NASDAQ"},
        {"NGM", "NASDAQ"},
        {"NMS", "NASDAQ"},
        {"NIM", "INDEXNASDAQ"}
    };
    public static final String[][] exchangeNames = {
        {"NAS", "NASDAQ"},
        {"NGM", "NASDAQ"},
        {"NMS", "NASDAQ"},
        {"OBB", "OTC BB"},
        {"NYQ", "NYSE"},
        {"NYS", "NYSE"},
        {"ASE", "NYSE MKT"},
        {"PNK", "OCT MARKETS"},
        {"PCX", "NYSE Arca"},
        {"CBT", "CBT"},
        {"NYB", "NYB"},
        {"DJI", "INDEXDJX"},
        {"NIM", "INDEXNASDAQ"},
        {"SNP", "INDEXSP"}
    };
}
