// Stand-in for the unserved library RxDownload4 (zlc.season.rxdownload4): holds only the members this app calls.
package zlc.season.rxdownload4.manager;

public class Completed extends Status {
}
