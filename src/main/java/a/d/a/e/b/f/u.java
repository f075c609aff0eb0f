package a.d.a.e.b.f;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A download listener that also takes the event only some listeners handle.
 */
public interface u extends c_2 {
    /**
     * Adds a one-argument method beyond those inherited from c_2.
     */
    void a(DownloadInfo info);
}
