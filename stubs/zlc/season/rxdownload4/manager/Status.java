// Stand-in for the unserved library RxDownload4 (zlc.season.rxdownload4): holds only the members this app calls.
package zlc.season.rxdownload4.manager;

/**
 * A download task's state with its progress; the subclasses name the state.
 */
public class Status {
    private Progress progress = new Progress();

    public Progress getProgress() {
        return progress;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
