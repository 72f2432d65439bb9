package app.stock;

import android.content.Context;
import android.content.SharedPreferences;

// 주식 설정을 담당하는 헬퍼 클래스
// SharedPreferences를 사용하여 사용자 설정 및 데이터 저장/불러오기
public class StockPrefs {
	SharedPreferences prefs;
	private Context mContext;
	
	// 생성자: SharedPreferences 초기화
	public StockPrefs(Context context) {
		mContext = context;
		// All values live in the private "StockInfo" file. Key strings must stay exactly as
		// written, or values saved earlier are no longer found.
		prefs = context.getSharedPreferences("StockInfo", Context.MODE_PRIVATE);
	}
	
	// 카운트 로딩 증가 함수
	// 즉, 열어본 횟수를 증가한다.
	public boolean shouldPromptRate() {
		// Once rated, this returns false without touching the counter. Otherwise each call counts
		// one launch and saves it; with the default maximum of 10, the tenth call and every later
		// one return true.
		if (isRated()) {
			return false;
		}

		long count = prefs.getLong("NbLaunchCount", 0) + 1;
		long maxCount = getMaxLaunchCount();
		
		// apply() writes to disk later, but the in-memory value changes at once, so the next call
		// already sees the new count.
		SharedPreferences.Editor e = prefs.edit();
		e.putLong("NbLaunchCount", count);
		e.apply();
		
		if (count >= maxCount) {
			return true;
		} else {
			return false;
		}
	}
	
	public String getErCurrency() {
		return prefs.getString("ErCurrency", "USD");
	}
	
	// 차트 모드 설정값 반환
	// 기본값은 2
	public int getChartMode() {
		// The default 2 equals both StockConfig.modeCandle and modeArea.
		return prefs.getInt("ChartMode", 2);
	}
	
	// 주식 심볼 개수를 세는 함수
	public int countStockEntries(String page) {
		// Counts "@@" separators, not entries: "A@@B@@" gives 2, an entry without a trailing "@@"
		// is not counted, and an empty list gives 0.
		return countEntries(getStock(page));
	}
	
	private int countEntries(String allSymbols) {
		int count = 0;
		// "@@" 구분자로 심볼들을 구분
		int len = allSymbols.length();
		for (int i = 0; i < len; i++) {
			int index = allSymbols.indexOf("@@");
			if (index >= 0) {
				count++;
				allSymbols = allSymbols.substring(index + 2);
			} else {
				break;
			}
		}
		return count;
	}
	
	public String[] getErItems() {
		// The default has 19 codes. A stored list must use "," with no spaces, because split keeps
		// surrounding whitespace.
		String items = prefs.getString("ErItems", "USD,AUD,CAD,EUR,GBP,BRL,CHF,CNY,HKD,JPY,KRW,IDR,INR,MYR,NZD,RUB,SGD,THB,TWD");
		return items.split(",");
	}
	
	public String getErData() {
		return prefs.getString("ErErData", "");
	}
	
	public String getErDateTime() {
		return prefs.getString("ErDateTime", "");
	}
	
	public String getAlphabet() {
		return prefs.getString("Alphabet", "");
	}
	
	public String getLastUpdateStockDate() {
		return prefs.getString("LastUpdateStockDate", ""); 
	}
	
	public long getMaxLaunchCount() {
		return prefs.getLong("MaxLaunchCount", 10);
	}
	
	public int getNewRemainingNumber() {
		// This key's spelling differs from the method name and must stay identical to the one in
		// setNewRemainingNumber.
		return prefs.getInt("NewReminingNumber", 0);
	}
	
	public String getPage() {
		return prefs.getString("Page", "2");
	}
	
	// 저장된 주식 심볼 정보 반환
	// 설정에 저장된 값이 있으면 그 값을, 없으면 페이지별 기본 목록 반환
	// 형식: 거래소;심볼;표시명;가격;변동액
	// 개별 심볼은 ";"로, 각 심볼은 "@@"로 구분
	public String getStock(String page) {
		String stocks = "";
		// Only pages "1" and "2" have a built-in list; any other page defaults to an empty string.
		if (page.equals("1")) {
			stocks = "DJI;^DJI;Dow Jones Industrial Average;-;-@@NIM;^IXIC;NASDAQ Composite;-;-@@SNP;^GSPC;S&P 500;-;-@@NIM;^SOX;PHLX Semiconductor;-;-@@WCB;^RUT;Russell 2000;-;-@@FGI;^FTSE;FTSE 100;-;-@@GER;^GDAXI;Germany DAX;-;-@@PAR;^FCHI;France CAC 40;-;-@@TAI;^TWII;TSEC weighted index;-;-@@OSA;^N225;Japan Nikkei 225;-;-@@KSC;^KS11;South Korea Composite Index;-;-@@SHH;000001.SS;SSE Composite Index;-;-@@SHZ;399001.SZ;Shenzhen Component;-;-@@HKG;^HSI;Hang Seng Index;-;-@@NSI;^NSEI;NIFTY 50;-;-@@SES;^STI;Singapore STI Index;-;-@@KLS;^KLSE;FTSE Bursa Malaysia KLCI;-;-@@JKT;^JKII;Jakarta Islamic Index;-;-@@TOR;^GSPTSE;S&P/TSX Composite index;-;-@@SAO;^BVSP;IBOVESPA;-;-@@ASX;^AORD;ALL ORDINARIES;-;-@@NZE;^NZ50;S&P/NZX 50 INDEX GROSS;-;-@@";
		} else if (page.equals("2")) {
			stocks = "NMS;GOOG;Alphabet Inc.;-;-@@NMS;AAPL;Apple Inc.;-;-@@NMS;AMZN;Amazon.com, Inc.;-;-@@NYQ;WMT;Walmart Inc.;-;-@@";
		}
		
		// A stored value, even an empty string, replaces the built-in list. The default applies
		// only while the key was never written.
		return prefs.getString("Stock_" + page, stocks);
	}
	
	public String getStockIndex(String defaultIndex) {
		return prefs.getString("StockIndicex5", defaultIndex);
	}
	
	public int countIndexEntries(String defaultIndex) {
		// Same counting rule as countStockEntries, applied to the stored index list or to
		// defaultIndex.
		return countEntries(getStockIndex(defaultIndex));
	}
	
	public int getMyTheme() {
		return prefs.getInt("MyTheme", StockConfig.defaultTheme);
	}
	
	public boolean isRated() {
		return prefs.getBoolean("NbRate", false);
	}
	
	// 특정 심볼이 저장된 심볼 목록에 있는지 확인
	// 주어진 페이지(page)의 심볼 목록을 파싱하여 심볼(symbol)과 일치하는 것이 있는지 체크
	// 심볼 문자열 형식: 거래소;심볼;표시명;가격;변동액
	// 여러 심볼은 "@@"로 구분됨
	public boolean hasSymbol(String symbol, String page) {
		// 1. 지정된 page(탭)의 심볼 목록 문자열을 가져옴
		String allStocks = getStock(page);
		
		// 2. 저장된 심볼 목록이 비어있으면 false 반환
		if (allStocks.equals("")) {
			return false;
		}
		
		// 3. 심볼 목록을 개별 심볼 문자열로 분리 ("@@"로 구분)
		String[] arStocks = allStocks.split("@@");
		
		// 4. 각 심볼 문자열을 파싱하여 검색
		for (String strStock : arStocks) {
			// 4-1. 개별 심볼 문자열을 ";"로 분리하여 필드 배열 생성
			// 형식: [거래소, 심볼, 표시명, 가격, 변동액]
			String[] fields = strStock.split(";");
			
			// 4-2. 필드 개수가 2개 이상이어야 심볼 정보를 포함 (거래소;심볼 최소 구조)
			if (fields.length > 1) {
				// 4-3. 두 번째 필드(인덱스 1)가 심볼이므로 찾는 symbol과 비교
				if (fields[1].equals(symbol)) {
					// The raw second field is compared, so index entries match only with their "^"
					// prefix, e.g. "^DJI", not "DJI".
					return true; // 일치하는 심볼 발견
				}
			}
		}
		
		// 5. 모든 심볼을 확인했으나 일치하는 것이 없으면 false 반환
		return false;
	}
	
	// 미국 주식 서비스 지원 여부 저장된 값을 반환
	public boolean isUsStockSupported() {
		return prefs.getBoolean("isSupportedUsStock", false);
	}
	
	public void setErCurrency(String value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putString("ErCurrency", value);
		e.apply();
	}
	
	// 차트 모드 설정값 저장
	public void setChartMode(int value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putInt("ChartMode", value);
		e.apply();
	}
	
	public void setErData(String value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putString("ErErData", value);
		e.apply();
	}
	
	public void setErDateTime(String value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putString("ErDateTime", value);
		e.apply();
	}
	
	public void setAlphabet(String value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putString("Alphabet", value);
		e.apply();
	}

	public void setLastUpdateStockDate(String value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putString("LastUpdateStockDate", value);
		e.apply();
	}

	public void setNewRemainingNumber(int value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putInt("NewReminingNumber", value);
		e.apply();
	}
	
	public void setPage(String value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putString("Page", value);
		e.apply();
	}
	
	// 평점이 주어졌는지에 알수 있게 값을 설정한다.
	public void setRated(boolean value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("NbRate", value);
		e.apply();
	}
	
	public void resetLaunchCount() {
		long launchCount = 0;
		// This also raises the threshold from the default 10 to 15, so the next prompt comes on
		// the fifteenth call of shouldPromptRate.
		long maxCount = 15;
		SharedPreferences.Editor e = prefs.edit();
		e.putLong("NbLaunchCount", launchCount);
		e.putLong("MaxLaunchCount", maxCount);
		e.apply();
	}
	
	public void setStockDisplayMode(int value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putInt("StockDisplayMode", value);
		e.apply();
	}
	
	public int getStockDisplayMode() {
		// While this flag is true, as initialised, the saved value is ignored and
		// setStockDisplayMode has no visible effect.
		if (StockConfig.useDefaultDisplayMode) {
			return StockConfig.defaultDisplayMode;
		}
		return prefs.getInt("StockDisplayMode", StockConfig.defaultDisplayMode);
	}
	
	public void setStock(String page, String stock) {
		SharedPreferences.Editor e = prefs.edit();
		// The key must keep getStock's "Stock_" prefix. The value uses the
		// exchange;symbol;name;price;change entries joined and ended by "@@".
		e.putString("Stock_" + page, stock);
		e.apply();
	}
	
	public void setStockIndex(String stock) {
		SharedPreferences.Editor e = prefs.edit();
		e.putString("StockIndicex5", stock);
		e.apply();
	}

	// 미국 주식 지원 여부를 저장한다.
	public void setUsStockSupported(boolean value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("isSupportedUsStock", value);
		e.apply();
	}

	// 동기화 DB 수신 완료 여부를 저장한다.
	public void setSyncDbDone(boolean value) {
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("GetSyncDBDone", value);
		e.apply();
	}
}
