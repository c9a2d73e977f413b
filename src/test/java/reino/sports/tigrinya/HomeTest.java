/*
 * Checks home's behaviour end to end through Start. Each test begins online with a fresh launch
 * and acts with the same commands a user would type. It then asserts on the printed screen, on
 * home's static fields and on the per-category cache files in the internal directory. One test
 * serves a different data folder on the same port to make a reply unreadable. logOf captures what
 * the app prints to standard output while a step runs.
 */
package reino.sports.tigrinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import newsapi.NewsApi;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The jobs of home, run from the start as a user runs them, against the news API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * The cached JSON of a category, stored as CATEGORY.fml; an empty category is cached as the
	 * text none.
	 */
	static String cache(String category) throws Exception {
		return Common.File.ReadString(Common.File.getDirInternal(), category + ".fml");
	}

	interface Run {
		void run() throws Exception;
	}

	/** What the app logs while r runs. */
	static String logOf(Run r) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try {
			r.run();
		} finally {
			System.setOut(out);
		}
		return log.toString();
	}

	@Before
	public void start() throws Exception {
		Start.network(true);
		Start.launch();
	}

	@Test
	public void startShowsFootballPageOneAndCachesIt() throws Exception {
		String s = Start.screen();
		// Every tab's label must appear as a line of its own on the first screen.
		for (String tab : new String[] {"ኩዕሶ እግሪ", "ኣገራሚ ዜና", "ብሽክለታ", "ኣትለቲክ", "ዓምዲ ነበብቲ", "LIVE", "ካልኦት"})
			assertTrue(s, s.contains(tab + "\n"));
		assertTrue(s, s.contains("[Refresh]\n(picture)\nThe city derby ended 1-1 after a late equaliser.\n(picture)\nThe cup final"));
		assertTrue(s, s.contains("The national team has named a new head coach.\n[More]"));
		assertTrue(s, s.contains("Emma Sport News\nU+F009\n"));
		// The cache holds the page 1 reply exactly, apart from whitespace trimmed from the file.
		assertEquals(Files.readString(Paths.get("stubs/newsapi/data/Football.1.json")).trim(), cache("Football"));
		assertFalse(home._isoffline);
	}

	@Test
	public void eachTabLoadsItsCategory() throws Exception {
		Start.act("tab 2");
		String s = Start.screen();
		assertTrue(s, s.contains("An Eritrean rider wins the queen stage of the tour.\n(picture)\nEight riders"));
		assertFalse(s, s.contains("derby"));
		String[] categories = {"Football", "FunnyNews", "Cycling", "Athletics", "Feedback", "Live", "Other"};
		// Goes from the last tab back to the first, so every step changes the tab, and tab i must
		// load categories[i].
		for (int i = 6; i >= 0; i--) {
			Start.act("tab " + i);
			assertEquals(categories[i], home._category);
			assertTrue(Common.File.Exists(Common.File.getDirInternal(), categories[i] + ".fml"));
		}
	}

	@Test
	public void refreshRebuildsTheList() throws Exception {
		Start.act("click Refresh");
		String s = Start.screen();
		assertEquals(3, home.mostCurrent._contentlist.getSize());
		// indexOf equals lastIndexOf only when derby appears once, so no item is shown twice.
		assertEquals(s, s.indexOf("derby"), s.lastIndexOf("derby"));
	}

	@Test
	public void moreAppendsPagesUntilNone() throws Exception {
		Start.act("click More");
		String s = Start.screen();
		assertTrue(s, s.contains("head coach.\n(picture)\nA young striker signs a three-year contract.\n(picture)\nThe leaders stretch their lead to five points.\n[More]"));
		JSONArray all = new JSONArray(cache("Football"));
		// Page 1's three items plus page 2's two give 5, so More appends the new page to the cache
		// as well; index 4 is the last item added.
		assertEquals(5, all.length());
		assertEquals("League table", all.getJSONObject(4).getString("title"));
		// No further page follows, so the next More shows the toast and the More button goes away.
		Start.act("click More");
		s = Start.screen();
		assertTrue(s, s.contains("toast: No more Content"));
		assertFalse(s, s.contains("[More]"));
	}

	@Test
	public void moreFailureKeepsTheList() throws Exception {
		Start.act("offline");
		Start.act("click More");
		String s = Start.screen();
		assertTrue(s, s.contains("toast: No internet connetion found"));
		assertTrue(s, s.contains("head coach.\n[More]"));
		assertFalse(s, s.contains("Loading"));
		Start.act("online");
		Start.act("click More");
		assertTrue(Start.screen().contains("head coach.\n(picture)\nA young striker"));
		Start.act("offline");
		// Stops the usual server first, so port 8086 is free for one that serves only a page 3
		// holding HTML instead of JSON.
		Path bad = Files.createDirectories(Files.createTempDirectory("newsapi").resolve("data"));
		Files.writeString(bad.resolve("Football.3.json"), "<html>502 Bad Gateway</html>");
		HttpServer proxy = NewsApi.start(8086, bad.getParent());
		try {
			Start.act("click More");
		} finally {
			proxy.stop(0);
		}
		s = Start.screen();
		assertFalse(s, s.contains("Loading"));
		// The unreadable page leaves the five items and the More button as they were.
		assertTrue(s, s.contains("five points.\n[More]\n"));
	}

	@Test
	public void emptyCategoryShowsNoDataAndCachesNone() throws Exception {
		Start.act("tab 1");
		assertTrue(Start.screen().contains("No Data Available"));
		assertEquals("none", cache("FunnyNews"));
	}

	@Test
	public void offlineShowsTheCacheOrNoConnection() throws Exception {
		Start.act("offline");
		Start.act("click Refresh");
		assertTrue(home._isoffline);
		// Offline with a cache, the cached Football items show. Tab 3 has not been loaded in this
		// test, so it shows the no-connection text.
		assertTrue(Start.screen().contains("The city derby ended 1-1"));
		Start.act("tab 3");
		assertTrue(Start.screen().contains("No Internet Connection"));
	}

	@Test
	public void replyWaitsWhileHomeIsPaused() throws Exception {
		home h = home.mostCurrent;
		Start.find(h.getWindow().getDecorView(), View.class, "Refresh").performClick();
		// While home is paused the reply is held back: nothing is added until it resumes.
		Start.stack.get(0).pause();
		Start.settle();
		assertEquals(0, h._contentlist.getSize());
		Start.stack.get(0).resume();
		Start.settle();
		assertEquals(3, h._contentlist.getSize());
	}

	@Test
	public void cardOpensHeadlinesWithItsItem() throws Exception {
		Start.act("card 1");
		String s = Start.screen();
		assertTrue(s, s.contains("-- headlines\nCup final set\n(picture)\nThe cup final will be played on Saturday evening.\n"
				+ "(web page https://example.com/football/cup-final)"));
	}

	@Test
	public void menuGlyphOpensAboutPlacedByItsScript() throws Exception {
		Start.act("click U+F009");
		about a = (about) Start.top();
		int w = a.layout.getWidth(), h = a.layout.getHeight();
		ImageView icon = Start.find(a.layout, ImageView.class, "appicon");
		// The icon is square at 40% of the screen width and centred across it, since 30% + 40% +
		// 30% = 100%. On a 480-pixel-wide screen it is 192 pixels wide and starts at 144.
		assertEquals((int) (30d / 100 * w), icon.getLeft());
		assertEquals((int) (25d / 100 * h), icon.getTop());
		assertEquals((int) (40d / 100 * w), icon.getWidth());
		assertEquals((int) (40d / 100 * w), icon.getHeight());
		assertTrue(icon.getDrawable() != null);
		TextView name = Start.find(a.layout, TextView.class, "appname");
		assertEquals("Emma Sport News", name.getText().toString());
		// Worked example: with a height of 800, the name starts at 440 and the wall is 296 tall.
		assertEquals((int) (55d / 100 * h), name.getTop());
		assertEquals((int) (37d / 100 * h), Start.find(a.layout, View.class, "bckwall").getHeight());
	}

	@Test
	public void backOffersExitAndExitEndsTheApp() throws Exception {
		Start.act("back");
		assertTrue(Start.screen().contains("Do you want to Exit?\n[EXIT]"));
		// Back only asks; the activity is not finishing until EXIT is clicked.
		assertFalse(Start.top().isFinishing());
		Start.act("click EXIT");
		assertTrue(Start.stack.isEmpty());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void bannerSitsInTheAdPaneAndPausesWithHome() throws Exception {
		home h = home.mostCurrent;
		ViewGroup pane = h._viewpane.getObject();
		// The ad pane is the last child of the view pane and holds the banner.
		assertEquals(h._adspane.getObject(), pane.getChildAt(pane.getChildCount() - 1));
		assertEquals(h._adspane.getObject(), h._bannerad.getObject().getParent());
		assertEquals(Common.DipToCurrent(50), h._bannerad.getHeight());
		Start.stack.get(0).pause();
		assertTrue(h._bannerad.paused);
		Start.stack.get(0).resume();
		Start.settle();
		assertFalse(h._bannerad.paused);
	}

	@Test
	public void seventhActionShowsTheInterstitialAndClosingLoadsTheNext() throws Exception {
		home h = home.mostCurrent;
		// The loop counts the clicks 2 to 6, so the click after it is the seventh action of the
		// test name, and only that click shows the interstitial.
		for (int i = 2; i <= 6; i++)
			Start.act("click Refresh");
		assertTrue(home._isready4ads);
		assertFalse(Start.screen().contains("[Close]"));
		Start.act("click Refresh");
		assertTrue(Start.screen().contains("-- dialog\nAd\n[Close]"));
		assertFalse(home._isready4ads);
		assertFalse(h._iad.getReady());
		Start.act("click Close");
		assertTrue(h._iad.getReady());
	}

	@Test
	public void bannerFailureCodes() throws Exception {
		// Codes 0 to 3 each get their own reaction: 0 a blocking dialog, 1 a toast, 2 a reload of
		// the interstitial, 3 another toast.
		Start.act("call bannerad_failedtoreceivead 0");
		assertTrue(Start.screen().contains("-- dialog\nMessage\nDisable AdsBlock. Bye Bye\n[OK]"));
		Start.act("click OK");
		Start.act("call bannerad_failedtoreceivead 1");
		assertTrue(Start.screen().contains("toast: Invalid Request"));
		// Show uses up the interstitial first, so getReady turning true after code 2 proves a
		// reload.
		home.mostCurrent._iad.Show();
		assertFalse(home.mostCurrent._iad.getReady());
		Start.act("call bannerad_failedtoreceivead 2");
		assertTrue(home.mostCurrent._iad.getReady());
		Start.act("call bannerad_failedtoreceivead 3");
		assertTrue(Start.screen().contains("toast: No Ads at this time"));
	}

	@Test
	public void hostsFileWithAdmobInAnyCaseCountsAsBlocked() throws Exception {
		boolean admob = false;
		// Lowercasing makes any case of the word count, the same rule _testblocker must follow.
		for (String line : Files.readAllLines(Paths.get("/etc/hosts")))
			admob |= line.toLowerCase().contains("admob");
		assertEquals(admob, home._testblocker());
	}

	@Test
	public void adsIdIsLoggedOnceTheWaitsResume() throws Exception {
		String id = "00000000-0000-0000-0000-000000000000\n";
		// _adsid does not log the id during the call itself; the next settle does.
		assertFalse(logOf(() -> home._adsid()).contains(id));
		assertTrue(logOf(Start::settle).contains(id));
	}

	@Test
	public void bigHeaderHasTheAssetImageABoldTitleAndTheStyledText() throws Exception {
		CSBuilder cs = new CSBuilder();
		SpannableString text = new SpannableString("Live now");
		text.setSpan(new StyleSpan(Typeface.ITALIC), 0, 4, 0);
		cs.setObject(text);
		ViewGroup panel = (ViewGroup) home._createbigheader("blur.jpg", cs).getObject().getChildAt(0);
		assertEquals(64, ((BitmapDrawable) ((ImageView) panel.getChildAt(0)).getDrawable()).getBitmap().getWidth());
		TextView title = (TextView) panel.getChildAt(1);
		assertEquals(Typeface.DEFAULT_BOLD, title.getTypeface());
		Spanned sub = (Spanned) ((TextView) panel.getChildAt(2)).getText();
		assertEquals("Live now", sub.toString());
		// Exactly one StyleSpan over the text shows that the subtitle keeps the spans of the
		// CSBuilder text.
		assertEquals(1, sub.getSpans(0, 8, StyleSpan.class).length);
	}
}
