// Stand-in for the unserved library RxDownload4 (zlc.season.rxdownload4): holds only the members this app calls.
package zlc.season.rxdownload4.manager;

import java.util.Locale;

/**
 * Download progress: bytes done and total bytes; isChunked when the total is unknown.
 */
public class Progress {
    private final long downloadSize;
    private final long totalSize;
    private final boolean isChunked;

    public Progress() {
        this(0L, 0L, false);
    }

    public Progress(long downloadSize, long totalSize, boolean isChunked) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        this.isChunked = isChunked;
    }

    public String totalSizeStr() {
        return formatSize(totalSize);
    }

    public String downloadSizeStr() {
        return formatSize(downloadSize);
    }

    /** Percent 0..100; 0 while the total is unknown. */
    public double percent() {
        return isChunked || totalSize <= 0 ? 0.0 : downloadSize * 100.0 / totalSize;
    }

    public String percentStr() {
        return String.format(Locale.US, "%.2f%%", percent());
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }
}
