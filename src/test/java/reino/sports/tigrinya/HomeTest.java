package reino.sports.tigrinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.Common;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of home, run as a user runs them against the news API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	static final String API = "http://localhost:8086/";

	static String data(String name) throws Exception {
		return Files.readString(Paths.get("stubs/newsapi/data", name)).trim();
	}

	static String cache(String category) throws Exception {
		return Common.File.ReadString(Common.File.getDirInternal(), category + ".fml");
	}

	@Before
	public void server() throws Exception {
		if (System.getProperty("newsapi.up") == null) {
			newsapi.NewsApi.start(8086, Paths.get("stubs/newsapi"));
			System.setProperty("newsapi.up", "yes");
		}
		main._apiaddress = API;
	}

	@Test
	public void startShowsFootballPageOneAndCachesIt() throws Exception {
		Start.launch();
		String s = Start.screen();
		for (String tab : new String[] {"ኩዕሶ እግሪ", "ኣገራሚ ዜና", "ብሽክለታ", "ኣትለቲክ", "ዓምዲ ነበብቲ", "LIVE", "ካልኦት"})
			assertTrue(s, s.contains(tab + "\n"));
		assertTrue(s, s.contains("[Refresh]\n(picture)\nThe city derby ended 1-1 after a late equaliser.\n(picture)\nThe cup final"));
		assertTrue(s, s.contains("The national team has named a new head coach.\n[More]"));
		assertTrue(s, s.contains("Emma Sport News\nU+F009\n"));
		assertEquals(data("Football.1.json"), cache("Football"));
		assertFalse(home._isoffline);
	}
}
