// Stand-in for the app's cloud backend (not the app): the main screen's messages and app upgrade.
package standin;

import com.galronex.smartbed.pojo.AppUpgradeInfo;
import com.galronex.smartbed.pojo.ExceptionMessageInfoBean;
import com.galronex.smartbed.pojo.MessagetInfobean;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages (seeded by runs and tests, as beds and the cloud make them) and the latest app version.
 */
final class MessageApi {

    /** The level getExceptionMessageNum counts: abnormal messages. */
    private static final int LEVEL_ABNORMAL = 1;

    private final Store mStore;

    MessageApi(Store store) {
        mStore = store;
    }

    void register(BackendStandIn.Routes routes) {
        routes.withToken("appUpgrade", this::appUpgrade);
        routes.withToken("getExceptionMessageNum", this::getExceptionMessageNum);
        routes.withToken("getMessageList", this::getMessageList);
        routes.withToken("setMarkRead", this::setMarkRead);
    }

    /**
     * upgrade "1" with the APK's URL when the seeded version is newer than versionName, else "0"
     * without a URL (MyPresenter then shows "latest version" and no red dot).
     */
    private Object appUpgrade(ApiCall call) {
        String current = call.field("versionName");
        Store.AppVersion latest = mStore.appVersion;
        AppUpgradeInfo info = new AppUpgradeInfo();
        if (latest != null && compareVersions(latest.version, current) > 0) {
            info.setUpgrade("1");
            info.setVersion(latest.version);
            info.setUrl(call.url("/download/" + latest.fileName));
            info.setDesList(new ArrayList<>(latest.desList));
        } else {
            info.setUpgrade("0");
            info.setVersion(current);
            info.setDesList(new ArrayList<String>());
        }
        return info;
    }

    private Object getExceptionMessageNum(ApiCall call) {
        int count = 0;
        for (Store.Message message : mStore.messages) {
            if (message.userId == call.user.userId && message.level == LEVEL_ABNORMAL && message.readStatus != 1) {
                count++;
            }
        }
        ExceptionMessageInfoBean info = new ExceptionMessageInfoBean();
        info.setExceptionMessageNum(count);
        return info;
    }

    /** The caller's messages of one level, newest first, page pageNum (from 1) of pageSize. */
    private Object getMessageList(ApiCall call) throws ApiException {
        int level = call.intField("level");
        int pageNum = Math.max(1, call.intField("pageNum"));
        int pageSize = call.intField("pageSize");
        if (pageSize <= 0) {
            throw new ApiException(ApiException.BAD_PARAMETER, "pageSize must be above 0");
        }
        List<Store.Message> matching = new ArrayList<>();
        for (int i = mStore.messages.size() - 1; i >= 0; i--) {
            Store.Message message = mStore.messages.get(i);
            if (message.userId == call.user.userId && message.level == level) {
                matching.add(message);
            }
        }
        List<MessagetInfobean> page = new ArrayList<>();
        long from = (long) (pageNum - 1) * pageSize;
        for (int i = (int) Math.min(from, matching.size()); i < matching.size() && page.size() < pageSize; i++) {
            Store.Message message = matching.get(i);
            MessagetInfobean bean = new MessagetInfobean();
            bean.setTitle(message.title);
            bean.setDescription(message.description);
            bean.setPublishTime(message.publishTime);
            bean.setReadStatus(message.readStatus);
            page.add(bean);
        }
        return page;
    }

    /** Marks all of the caller's messages read (the app sends no ids). */
    private Object setMarkRead(ApiCall call) {
        for (Store.Message message : mStore.messages) {
            if (message.userId == call.user.userId) {
                message.readStatus = 1;
            }
        }
        return "all messages read";
    }

    /** Compares dotted versions part by part as numbers ("1.10" after "1.9"); missing parts are 0. */
    static int compareVersions(String a, String b) {
        String[] left = numbers(a);
        String[] right = numbers(b);
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long l = i < left.length ? parse(left[i]) : 0;
            long r = i < right.length ? parse(right[i]) : 0;
            if (l != r) {
                return l < r ? -1 : 1;
            }
        }
        return 0;
    }

    private static String[] numbers(String version) {
        String digits = version == null ? "" : version.replaceAll("[^0-9]+", ".").replaceAll("^\\.+|\\.+$", "");
        return digits.isEmpty() ? new String[0] : digits.split("\\.");
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
