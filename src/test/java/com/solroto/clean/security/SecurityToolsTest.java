/*
 * Robolectric tests for the security tools: the virus scan and its follow-up payment check, the
 * recommendation queue, the Wi-Fi scan result and the installed-app loader. setUp clears the
 * static caches of InstalledAppLoader and RecommendItemProvider so every test reloads from the
 * packages it installs. It then installs a system package named android, a user app with a real
 * 2048-byte APK file and a user app signed with the same key as android. The texts helper gathers
 * every TextView's text under a view, and lastButton finds the last button on a screen.
 */
package com.solroto.clean.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.security.AppContextHolder;

import com.dang.land.MainActivity;
import com.dang.land.R;
import app.security.InstalledAppLoader;

import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.main.bean.InstalledApp;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import security.scan.RecmedItemModel;
import security.scan.RecommendItemProvider;

/**
 * The security tools over packages installed in the run: virus scan, recommendations, Wi-Fi, the app list.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityToolsTest {

    /**
     * The same bytes sign two packages so that their signatures compare equal.
     */
    static final byte[] PLATFORM_KEY = {1, 2, 3, 4};
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // These statics outlive a single test; without the reset, another test's packages,
        // signatures or provider would be reused.
        InstalledAppLoader.installedApps = new ConcurrentHashMap<>();
        InstalledAppLoader.systemSignatures = null;
        RecommendItemProvider.instance = null;
        // The system-flagged android package is the one whose signatures the loader treats as the
        // system signatures.
        install("android", "Android", ApplicationInfo.FLAG_SYSTEM, PLATFORM_KEY, null);
        File apk = new File(app.getFilesDir(), "notes.apk");
        // 2048 zero bytes give the notes APK a known size, which the loader reports as
        // totalFileSize.
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[2048]);
        }
        install("com.example.notes", "Notes", 0, new byte[]{9, 9}, apk.getPath());
        // This path is never created, so only the signature sets this package apart.
        install("com.example.settings", "Vendor settings", 0, PLATFORM_KEY, "/data/app/settings.apk");
    }

    void install(String pkg, String label, int flags, byte[] key, String sourceDir) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.signatures = new Signature[]{new Signature(key)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = sourceDir;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Walks the tree depth-first in child order. Buttons and check boxes are TextViews, so their
     * labels are included too, and any view that is neither kind adds nothing.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static Button lastButton(Activity activity) {
        // Assumes the content view's first child is a ViewGroup whose last child is a Button; any
        // other layout throws a ClassCastException.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (Button) root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void virusScanTicksOverTheInstalledAppsThenRecommendsThePaymentCheck() {
        // Granted before the scan starts so the permission branch is not taken.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Counts every package the manager knows, including any Robolectric registers for the app
        // itself, so the expected total follows the environment.
        int all = app.getPackageManager().getInstalledPackages(0).size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of cleanTools holds the tool entries, each a TextView labelled with its
        // tool's name.
        ViewGroup tools = (ViewGroup) ((ViewGroup) main.findViewById(R.id.cleanTools)).getChildAt(0);
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (((TextView) tools.getChildAt(i)).getText().toString().equals("Virus scan")) {
                tools.getChildAt(i).performClick();
            }
        }
        VirusKillOverallActivity scan = Robolectric.buildActivity(VirusKillOverallActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Ten seconds of looper time let the scan tick through every package.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Scan finished", scan.status.getText().toString());
        // Every package is scanned; the user apps are the two installed here and the app itself.
        assertEquals(all + " apps scanned (3 installed by you), no virus found", scan.result.getText().toString());
        // The scan result includes a recommendation card, and its button, the last on the screen,
        // leads to the payment check.
        assertTrue(texts(scan.getWindow().getDecorView()).contains("建议处理\n支付环境未检测\n存在支付隐患"));

        lastButton(scan).performClick();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(PayEnvironmentActivity.class.getName(), next.getComponent().getClassName());
        PayEnvironmentActivity pay = Robolectric.buildActivity(PayEnvironmentActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Each user app from setUp appears as a row with its label and SAFE.
        List<String> rows = texts(pay.root);
        assertTrue(rows.containsAll(Arrays.asList("Notes  SAFE", "Vendor settings  SAFE")));
        assertTrue(rows.contains("建议处理\n网络环境未检测\n存在隐私泄露隐患"));
    }

    @Test
    public void virusScanWithoutStoragePermissionDoesNotScan() {
        VirusKillOverallActivity scan = Robolectric.buildActivity(VirusKillOverallActivity.class).setup().get();
        // Request code 1 with a denial simulates the user refusing the storage prompt.
        scan.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Storage permission is needed to scan the apps.", scan.status.getText().toString());
        // With the permission refused, the scan collects no apps at all.
        assertTrue(scan.apps.isEmpty());
    }

    @Test
    public void recommendationsFollowSwitchesCheckedFlagsAndTheAutoKillTime() {
        // Because setUp nulled the instance, this creates a fresh provider with every flag at its
        // default.
        RecommendItemProvider provider = RecommendItemProvider.Companion.getInstance();
        assertEquals(107, provider.nextItem().functionId);
        // Account and software checks are switched off: the app has no such screen.
        assertEquals(102, provider.nextItem().functionId);
        assertEquals(105, provider.nextItem().functionId);
        assertEquals(103, provider.nextItem().functionId);
        // null marks the end of the queue.
        assertNull(provider.nextItem());

        // Once these three flags are set and the queue is reset, 103 comes first, so 107, 102 and
        // 105 are skipped.
        provider.fullKillChecked = provider.paymentChecked = provider.wifiChecked = true;
        provider.reset();
        RecmedItemModel auto = provider.nextItem();
        assertEquals(103, auto.functionId);
        // screenFor maps a function id to the activity that handles it, and 103 opens the
        // automatic virus screen.
        Intent open = new Intent(app, VirusKillOverallActivity.screenFor(auto.functionId));
        AutomaticVirusActivity autov = Robolectric.buildActivity(AutomaticVirusActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Automatic virus check is on: 3 apps checked", autov.status.getText().toString());

        // Within 180 s of the last automatic check there is no card, after it there is.
        provider.autoKillChecked = false;
        // Still null right after the automatic check above has run.
        provider.reset();
        assertNull(provider.nextItem());
        // The time is written 181 000 ms in the past, one second beyond the 180 s window; commit
        // writes synchronously, so the provider sees it after reset.
        app.getSharedPreferences("key_caches_files", Context.MODE_PRIVATE).edit()
                .putLong("save_auto_kill_virus_time", System.currentTimeMillis() - 181_000L).commit();
        provider.reset();
        assertEquals(103, provider.nextItem().functionId);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void wifiScanShowsTheConnectedNetworkAndItsDevices() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:01");
        shadowOf(info).setMacAddress("02:00:00:00:00:07");
        // These four bytes are shown as 192.168.1.5.
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 5}));
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setRssi(-50);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0101A8C0;
        shadowOf(wifi).setDhcpInfo(dhcp);
        // The second network, Printer, is expected among the online devices together with its
        // BSSID.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "aa:bb:cc:dd:ee:01", "[WPA2-PSK-CCMP]", -50, 2412),
                ShadowScanResult.newInstance("Printer", "aa:bb:cc:dd:ee:09", "[ESS]", -70, 2437)));

        WiFiSecurityScanActivity scan = Robolectric.buildActivity(WiFiSecurityScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(scan).getNextStartedActivity();
        // Once idle, the scan screen has started the result screen and closed itself.
        assertTrue(scan.isFinishing());
        WiFiSecurityResultActivity result = Robolectric.buildActivity(WiFiSecurityResultActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(result.list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Max speed", "Online devices", "Security", "Network details",
                "192.168.1.1", "Printer", "aa:bb:cc:dd:ee:09", "02:00:00:00:00:07",
                "HomeNet", "[WPA2-PSK-CCMP]", "192.168.1.5", "aa:bb:cc:dd:ee:01", "Risks found", "None")));
        // The second row marks step_3 as selected.
        assertTrue(result.list.getChildAt(1).findViewById(R.id.step_3).isSelected());
    }

    @Test
    public void installedAppsCarryUserSystemSizeAndPlatformKeyAndNeedAContext() {
        ConcurrentHashMap<String, InstalledApp> apps = InstalledAppLoader.getInstalledApps();
        InstalledApp notes = apps.get("com.example.notes");
        assertEquals("Notes", notes.appName);
        // Notes is a user app, so its flag is 1, while the system android package gets 0.
        assertEquals(1, notes.flag);
        // The size comes from the 2048-byte APK written in setUp.
        assertEquals(2048, notes.totalFileSize);
        assertEquals(1, notes.store);
        assertFalse(notes.isSignedWithSysSignature);
        InstalledApp vendor = apps.get("com.example.settings");
        // Vendor settings is a user app but shares the android package's key, so it counts as
        // signed with the system signature.
        assertTrue(vendor.isSignedWithSysSignature);
        assertEquals(0, vendor.store);
        assertEquals(0, apps.get("android").flag);
        // The one signature comes from the android package.
        assertEquals(1, InstalledAppLoader.getSystemSignatures().size());

        // Clears the cache again so the next call has to load without a context.
        InstalledAppLoader.installedApps = new ConcurrentHashMap<>();
        Application saved = AppContextHolder.application;
        AppContextHolder.application = null;
        try {
            assertTrue(InstalledAppLoader.getInstalledApps().isEmpty());
        } finally {
            // Restores the context so later tests still have one.
            AppContextHolder.application = saved;
        }
    }
}
