/*
 * Checks three vendor device-id clients against Binder services that Robolectric returns on bind,
 * one per vendor, each answering transactions from a table indexed by code. Each test installs the
 * vendor package and registers the service for the component or intent the client binds to. It
 * then starts the client and reads the callback results collected in the shared list, along with
 * the client's own getters. start runs the client on its own thread and keeps idling the main
 * looper until that thread ends, so a bind answered on the looper can complete while the caller
 * waits.
 */
package com.velbeno.kuaishou.addfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;

import com.velbeno.kuaishou.addfp.device.oaid.IdProvider;
import com.velbeno.kuaishou.addfp.heytap.HeytapIdClient;
import com.velbeno.kuaishou.addfp.huawei.HuaweiIdClient;
import com.velbeno.kuaishou.addfp.zui.ZuiIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import deviceid.vendor.sdk.core.impl.callback.IdCallback;
import deviceid.vendor.sdk.core.impl.service.IdService;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdClientsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each callback call appends a pair of supported flag and provider; tests read index 0 for the
     * first report and the size for how many reports arrived.
     */
    private final List<Object[]> results = new ArrayList<>();
    private final IdCallback callback = (supported, provider) -> results.add(new Object[]{supported, provider});

    /** Stand-in for a vendor's device-id system service: answers each call by its code. */
    static final class VendorService extends Binder {
        /**
         * Interface descriptor that enforceInterface checks the incoming parcel against; a client
         * writing another descriptor makes the transaction throw.
         */
        final String token;
        /**
         * One reply per transaction code, code 1 at index 0, so a table of five answers covers
         * codes 1 to 5.
         */
        final String[] answers;

        VendorService(String token, String... answersByCode) {
            this.token = token;
            this.answers = answersByCode;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(token);
            StringBuilder args = new StringBuilder();
            // Joins every remaining string argument in order with no separator, so arguments "a"
            // and "b" with answer "id of $args" give the reply "id of ab".
            while (data.dataAvail() > 0) {
                args.append(data.readString());
            }
            // The no-exception header goes first, ahead of the result, in the reply layout an AIDL
            // proxy reads.
            reply.writeNoException();
            String answer = answers[code - 1];
            // The answer "1" is sent as the int 1 for a transaction whose result is read as an
            // int; every other answer is sent as a string with $args replaced.
            if ("1".equals(answer)) {
                reply.writeInt(1);
            } else {
                reply.writeString(answer.replace("$args", args));
            }
            return true;
        }
    }

    /**
     * Registers the package with the shadow PackageManager so lookups of that package name succeed
     * in this test.
     */
    private void installVendor(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(1);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Starts the client off the main thread, as the client's wait needs, while the main looper runs. */
    private void start(IdService client) throws Exception {
        Thread caller = new Thread(() -> client.start(callback));
        caller.start();
        // Joins in 10 ms slices so the looper is idled again and again while the caller runs; the
        // idle after the loop delivers anything the caller posted just before it ended.
        while (caller.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            caller.join(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void heytapReportsSupportedAndItsIdWhenTheServiceAnswers() throws Exception {
        installVendor("com.heytap.openid");
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"),
                new VendorService("com.heytap.openid.IOpenID", "id of $args"));
        HeytapIdClient client = new HeytapIdClient(app, callback);
        start(client);

        // The first report carries true and the client itself as the provider.
        assertEquals(true, results.get(0)[0]);
        assertSame(client, results.get(0)[1]);
        assertTrue(client.isSupported());
        // The expected id is the answer with $args replaced by every string the client wrote after
        // the interface token.
        assertEquals("id of com.obvavo.coreOUID", client.getId());
    }

    @Test
    public void huaweiReportsTheOaidOfTheService() throws Exception {
        installVendor("com.huawei.hwid");
        // Registered for an intent with this action and package, so a bind by action rather than
        // by component finds it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid"),
                new ComponentName("com.huawei.hwid", "com.huawei.hwid.OpenIdService"),
                new VendorService("com.uodis.opendevice.aidl.OpenDeviceIdentifierService", "oaid-from-service"));
        HuaweiIdClient client = new HuaweiIdClient(app, callback);
        start(client);
        assertEquals(true, results.get(0)[0]);
        assertEquals("oaid-from-service", ((IdProvider) results.get(0)[1]).getId());
    }

    @Test
    public void huaweiAlsoAnswersFromTheGlobalSettings() throws Exception {
        // No package or service is registered in this test, so the id can come only from this
        // Global setting.
        Settings.Global.putString(app.getContentResolver(), "pps_oaid", "oaid-from-settings");
        HuaweiIdClient client = new HuaweiIdClient(app, callback);
        start(client);
        assertEquals(true, results.get(0)[0]);
        assertEquals("oaid-from-settings", client.getId());
        assertTrue(client.isSupported());
    }

    @Test
    public void zuiReportsTheOaidAndStaysSupportedAfterItUnbinds() throws Exception {
        installVendor("com.zui.deviceidservice");
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"),
                new VendorService("com.zui.deviceidservice.IDeviceidInterface",
                        "zui-oaid", "zui-udid", "1", "vaid of $args", "aaid of $args"));
        ZuiIdClient client = new ZuiIdClient(app, callback);
        // Called on the test thread, unlike the other clients; the idle that follows delivers the
        // bind and the callback.
        client.start(callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(true, results.get(0)[0]);
        assertEquals("zui-oaid", client.getId());
        assertTrue(client.isSupported());
    }

    @Test
    public void eachReportsNotSupportedWhenTheServiceIsAbsent() throws Exception {
        // Only the ZuiIdClient component is declared unbindable; the other two clients find
        // neither an installed vendor package nor a registered service.
        shadowOf(app).declareComponentUnbindable(
                new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"));
        HeytapIdClient heytap = new HeytapIdClient(app, callback);
        HuaweiIdClient huawei = new HuaweiIdClient(app, callback);
        start(heytap);
        start(huawei);
        ZuiIdClient zui = new ZuiIdClient(app, callback);
        zui.start(callback);
        shadowOf(Looper.getMainLooper()).idle();

        // One false report per client, three in all.
        assertEquals(3, results.size());
        for (Object[] result : results) {
            assertEquals(false, result[0]);
        }
        assertFalse(zui.isSupported());

        // As on a device, unbinding a connection that was never bound throws.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        // The test passes only if shutdown, on clients whose bind failed, completes without
        // letting that exception out.
        heytap.shutdown();
        huawei.shutdown();
    }
}
