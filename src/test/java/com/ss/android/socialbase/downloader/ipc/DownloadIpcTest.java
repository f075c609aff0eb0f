/*
 * Checks how download listeners and tasks cross the IPC layer, and how the Remote* wrappers act
 * when the remote side fails. A local listener passed through g.c and back through g.a must get
 * each of its twelve events under the method that was called. With true as g.c's second argument,
 * calls are recorded only after the main looper idles. TaskStub is expected to answer a b_2 task's
 * record, collaborators and listeners. After g.e, another b_2 holds the exported main listener.
 * Each Remote* wrapper answers a default when its stub throws RemoteException, except
 * RemoteTaskController.execute, which throws BaseException.
 */
package com.ss.android.socialbase.downloader.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.af;
import com.ss.android.socialbase.downloader.depend.i;
import com.ss.android.socialbase.downloader.depend.l;
import com.ss.android.socialbase.downloader.depend.u;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import a.d.a.e.b.d.g;
import a.d.a.e.b.o.b_2;
import app.download.remote.RemoteArrayProvider;
import app.download.remote.RemoteCallbackRegistrar;
import app.download.remote.RemoteListCallback;
import app.download.remote.RemoteLongProvider;
import app.download.remote.RemoteSizeProvider;
import app.download.remote.RemoteTaskController;
import app.download.remote.RemoteTaskFilter;
import app.download.remote.RemoteTimedCallback;
import app.download.remote.RemoteUriResolver;

@RunWith(RobolectricTestRunner.class)
public class DownloadIpcTest {
    private final DownloadInfo info = new DownloadInfo();
    private final BaseException error = new BaseException(1, null);

    /** A local download listener that notes each event it gets. */
    static final class Events implements a.d.a.e.b.f.u {
        final List<String> got = new ArrayList<>();

        public void a(DownloadInfo info) { got.add("a"); }
        public void b(DownloadInfo info) { got.add("b"); }
        public void d(DownloadInfo info) { got.add("d"); }
        public void e(DownloadInfo info) { got.add("e"); }
        public void f(DownloadInfo info) { got.add("f"); }
        public void g(DownloadInfo info) { got.add("g"); }
        public void i(DownloadInfo info) { got.add("i"); }
        public void j(DownloadInfo info) { got.add("j"); }
        public void k(DownloadInfo info) { got.add("k"); }
        /**
         * Error events are recorded with "!" so the two-argument a stays distinct from the
         * one-argument a.
         */
        public void a(DownloadInfo info, BaseException e) { got.add("a!"); }
        public void c(DownloadInfo info, BaseException e) { got.add("c!"); }
        public void h(DownloadInfo info, BaseException e) { got.add("h!"); }
    }

    /**
     * Calls every listener method once, in the same order as the expected list.
     */
    private void fire(a.d.a.e.b.f.u listener) {
        listener.a(info);
        listener.b(info);
        listener.d(info);
        listener.e(info);
        listener.f(info);
        listener.g(info);
        listener.i(info);
        listener.j(info);
        listener.k(info);
        listener.a(info, error);
        listener.c(info, error);
        listener.h(info, error);
    }

    @Test
    public void aListenerSentToTheRemoteSideAndBackGetsEachEventUnderItsOwnMethod() throws Exception {
        Events local = new Events();
        fire((a.d.a.e.b.f.u) com.ss.android.socialbase.downloader.ipc.g.a(com.ss.android.socialbase.downloader.ipc.g.c(local, false)));
        assertEquals(List.of("a", "b", "d", "e", "f", "g", "i", "j", "k", "a!", "c!", "h!"), local.got);

        Events onMain = new Events();
        i remote = com.ss.android.socialbase.downloader.ipc.g.c(onMain, true);
        // Through interface i, b(info) is expected to arrive as local k. With main-looper delivery
        // it is recorded only after the looper idles.
        remote.b(info);
        assertTrue(onMain.got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("k"), onMain.got);
        // a() on the remote side answers the wrapped listener's hash code.
        assertEquals(onMain.hashCode(), remote.a());
    }

    @Test
    public void anExportedTaskShowsItsRecordCollaboratorsAndListenersAndTheyInstallElsewhere() throws Exception {
        b_2 task = new b_2();
        task.info = info;
        // The size provider doubles its input, so the exported b() maps 5 to 10.
        task.sizeProvider = retries -> (int) retries * 2;
        task.controllers.add(new app.download.callback.TaskController() {
            @Override
            public void execute(DownloadInfo info) {
            }

            @Override
            public boolean check(DownloadInfo info) {
                return true;
            }
        });
        Events main = new Events();
        task.mainListeners.put(7, main);
        Events sub = new Events();
        task.threadListeners.put(g.SUB, sub);

        com.ss.android.socialbase.downloader.ipc.g.TaskStub exported = new com.ss.android.socialbase.downloader.ipc.g.TaskStub(task);
        assertSame(info, exported.a());
        assertEquals(10, exported.b().a(5));
        assertNull(exported.d());
        assertNull(exported.f());
        // l() counts the one controller, and c answers by index, with null past the end. a answers
        // the number of listeners for a type's ordinal: one MAIN, none NOTIFICATION.
        assertEquals(1, exported.l());
        assertTrue(exported.c(0).b(info));
        assertNull(exported.c(1));
        assertEquals(1, exported.a(g.MAIN.ordinal()));
        assertEquals(0, exported.a(g.NOTIFICATION.ordinal()));
        assertEquals(sub.hashCode(), exported.b(g.SUB.ordinal()).a());

        b_2 other = new b_2();
        com.ss.android.socialbase.downloader.ipc.g.e(other, exported, g.MAIN);
        assertEquals(1, other.mainListeners.size());
        // The installed listener is keyed by the listener's hash code rather than by the original
        // key 7.
        assertEquals(main.hashCode(), other.mainListeners.keyAt(0));
        // A call on the installed listener reaches main only after the main looper idles.
        other.mainListeners.valueAt(0).k(info);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("k"), main.got);
    }

    @Test
    public void remoteWrappersAnswerTheirDefaultsWhenTheRemoteSideFails() {
        RemoteException down = new RemoteException("remote process died");
        // Each stub throws the same RemoteException, and each wrapper answers its default: 0, 0,
        // null, false, false.
        assertEquals(0, new RemoteSizeProvider(value -> { throw down; }).getSize(3));
        assertEquals(0, new RemoteLongProvider((a, b) -> { throw down; }).getValue(1, 2));
        assertNull(new RemoteUriResolver((a, b) -> { throw down; }).resolve("s", "k"));
        assertEquals(false, new RemoteCallbackRegistrar(callback -> { throw down; }).registerCallback(null));
        assertEquals(false, new RemoteTimedCallback((a, b, c) -> { throw down; }).handle(1, 2, null));
        RemoteTaskFilter filter = new RemoteTaskFilter(new af.Stub() {
            public boolean a(DownloadInfo info) throws RemoteException { throw down; }
            public boolean b(DownloadInfo info) throws RemoteException { throw down; }
            public boolean c(DownloadInfo info) throws RemoteException { throw down; }
        });
        // With ||, any true answer would fail the check, so all three filter methods must answer
        // false.
        assertEquals(false, filter.accepts(info) || filter.matches(info) || filter.test(info));
        RemoteListCallback list = new RemoteListCallback(new u.Stub() {
            public void a(List<String> list) throws RemoteException { throw down; }
            public boolean a() throws RemoteException { throw down; }
        });
        // onList must not throw although the stub does, and isReady then answers false.
        list.onList(List.of("host"));
        assertEquals(false, list.isReady());
        assertNull(new RemoteArrayProvider(new com.ss.android.socialbase.downloader.depend.j.Stub() {
            public void a(String json) throws RemoteException { throw down; }
            public String a() throws RemoteException { throw down; }
            public int[] b() throws RemoteException { throw down; }
        }).getArray());

        RemoteTaskController controller = new RemoteTaskController(new l.Stub() {
            public void a(DownloadInfo info) throws RemoteException { throw down; }
            public boolean b(DownloadInfo info) throws RemoteException { throw down; }
        });
        // check answers false, but execute throws BaseException with code 1008 and the same
        // RemoteException as its cause.
        assertEquals(false, controller.check(info));
        try {
            controller.execute(info);
            fail();
        } catch (BaseException e) {
            assertEquals(1008, e.errorCode);
            assertSame(down, e.getCause());
        }
    }
}
