package deviceid.vendor.sdk.core.impl.service.heytap;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

import deviceid.vendor.sdk.core.impl.service.IdService;

/**
 * The connection to the Heytap OpenID service: set when the service connects (which releases the
 * latch the client waits on), and used to query ids through the service's binder.
 */
public class HeytapIdConnection {
    public IdService client;
    public Context context;
    public boolean supported;
    /**
     * Counts down once, so only the first connection releases waiters; a reconnect can't rearm it.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile IInterface service;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Wraps the raw binder as an IInterface; queryId transacts on it directly.
            service = () -> binder;
            latch.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared on disconnect; queryId needs a connected service.
            service = null;
        }
    };

    /** Reports to the client: connected, or (on a failed bind or a timeout) cancelled. */
    public void notifyResult(boolean connected) {
        if (connected) {
            // client must be set before this is called.
            client.onServiceConnected(service);
        } else {
            client.cancel();
        }
    }

    /** Asks the service for the id of this app of the given type, such as "OUID". */
    public String queryId(Context context, String type) throws Exception {
        String packageName = context.getPackageName();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Token, package name, signature and type are written in the order the service reads
            // them.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signature(context, packageName));
            data.writeString(type);
            service.asBinder().transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows an exception the service sent back, before the string is read.
            reply.readException();
            return reply.readString();
        } finally {
            // Recycled in finally, so both parcels return to the pool even when the transaction
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

    /** Lower-case hex SHA-1 of the app's first signing certificate; "" when it has none. */
    private static String signature(Context context, String packageName) throws Exception {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())) {
            // %02x keeps leading zeros: byte 0x0a gives "0a", so 20 digest bytes give 40
            // characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
