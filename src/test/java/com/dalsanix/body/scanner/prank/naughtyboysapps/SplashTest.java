/*
 * Checks the splash flow started by AppHarness.launch against a MockWebServer. The download must
 * carry the app's package name. A good body is parsed into AdRepository.ads and written to the
 * file ConfigFileLocator names, and an empty body falls back to that cached file. A body that is
 * not a config, a 500 response, or no network must still end with MainStart started. Each test
 * makes its own server, kept in a field so tearDown can shut it down.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.ConfigFileLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Jobs 1 and 2: the splash downloads, applies and caches the ad config, then opens MainStart.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private MockWebServer server;

    @Before
    public void setUp() {
        AppHarness.reset();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void startDownloadsAppliesAndCachesTheConfigThenOpensMainStart() throws Exception {
        server = AppHarness.serve(new MockResponse().setBody(AppHarness.configJson()));
        AppHarness.launch();

        assertEquals(MainStart.class.getName(), AppHarness.awaitStarted().getComponent().getClassName());
        // The recorded request's path must carry the package name as the package_name value.
        assertTrue(server.takeRequest().getPath().contains("package_name=" + AppHarness.app().getPackageName()));
        // The served config lists three ads, the first named Ghost Detector Prank.
        assertEquals(3, AdRepository.ads.size());
        assertEquals("Ghost Detector Prank", AdRepository.ads.get(0).getName());
        File cache = ConfigFileLocator.getConfigFile(AppHarness.app());
        // The cache must hold the body unchanged, read back as UTF-8.
        assertEquals(AppHarness.configJson(), new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void emptyBodyAppliesTheConfigCachedByAnEarlierRun() throws Exception {
        // Writes the cache before launch, as an earlier run would, so the empty body leaves this
        // file as the only source of the three ads.
        ConfigFileLocator.write(ConfigFileLocator.getConfigFile(AppHarness.app()), AppHarness.configJson());
        server = AppHarness.serve(new MockResponse().setBody(""));
        AppHarness.launch();

        assertEquals(MainStart.class.getName(), AppHarness.awaitStarted().getComponent().getClassName());
        assertEquals(3, AdRepository.ads.size());
    }

    @Test
    public void aBodyThatIsNoConfigStillOpensMainStart() throws Exception {
        // The HTML body cannot be read as a config; the test checks only that navigation goes on.
        server = AppHarness.serve(new MockResponse().setBody("<html>Service Unavailable</html>"));
        AppHarness.launch();
        assertEquals(MainStart.class.getName(), AppHarness.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void failedDownloadAndOfflineStillOpenMainStart() throws Exception {
        server = AppHarness.serve(new MockResponse().setResponseCode(500));
        AppHarness.launch();
        assertEquals(MainStart.class.getName(), AppHarness.awaitStarted().getComponent().getClassName());
        // With no cache written beforehand, a 500 response leaves the ad list null.
        assertNull(AdRepository.ads);

        AppHarness.setOnline(false);
        AppHarness.launch();
        // In the offline launch, MainStart is read with started(), and the count staying at one
        // shows this launch made no request.
        assertEquals(MainStart.class.getName(), AppHarness.started().getComponent().getClassName());
        assertEquals(1, server.getRequestCount());
    }
}
