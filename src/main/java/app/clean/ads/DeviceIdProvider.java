/*
 * Answers the ID SDK's two queries. getIDList reads IMEIs from TelephonyManager when the platform
 * version still allows it. getOaid returns the OAID saved earlier under the "oaid" key in the
 * shared MMKV store. getIDList falls back to an empty list for a null application, a missing
 * service, an unsupported version or any Exception, and getOaid turns a missing value into an
 * empty string.
 */
package app.clean.ads;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.util.DisplayUtil;

import com.sdk.engine.IDParams;

import identity.KvStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Supplies the device IMEIs and the stored OAID to the ID SDK.
 */
public final class DeviceIdProvider implements IDParams {

    public final Application application;

    public DeviceIdProvider(Application application) {
        this.application = application;
    }

    @Override
    public List<String> getIDList() {
        Context app = application;
        List<String> list;
        if (app == null) {
            list = Collections.emptyList();
        } else {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager == null) {
                    list = Collections.emptyList();
                } else if (Build.VERSION.SDK_INT > 28) {
                    list = Collections.emptyList();
                } else if (Build.VERSION.SDK_INT >= 26) {
                    int count = telephonyManager.getPhoneCount();
                    // Slots whose IMEI is null or empty are skipped. For example, a dual-SIM
                    // device with one readable slot yields a one-item list.
                    list = new ArrayList<>(count + 1);
                    for (int i = 0; i < count; i++) {
                        String imei = telephonyManager.getImei(i);
                        if (!DisplayUtil.isEmpty(imei)) {
                            // Locale.US keeps the lowercase conversion independent of the device's
                            // default locale.
                            list.add(imei.toLowerCase(Locale.US));
                        }
                    }
                } else {
                    list = new ArrayList<>(1);
                    String imei = telephonyManager.getDeviceId();
                    if (!DisplayUtil.isEmpty(imei)) {
                        list.add(imei.toLowerCase(Locale.US));
                    }
                }
            } catch (Exception e) {
                list = Collections.emptyList();
                Log.v("DeviceUtil", "getIMEI meets exception");
            }
        }
        return list;
    }

    @Override
    public String getOaid() {
        String oaid = KvStore.INSTANCE.getMmkv().decodeString("oaid");
        return oaid == null ? "" : oaid;
    }
}
