// Stand-in for the app's cloud backend (not the app): family members, feedback and its pictures.
package standin;

import com.galronex.smartbed.pojo.FamilyInfoBean;
import com.galronex.smartbed.pojo.FeedbackInfoBean;
import com.galronex.smartbed.pojo.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A family is its owner plus the people the owner added (user records, found or made by phone).
 * Feedback is kept per user with the URL of its uploaded picture.
 */
final class FamilyApi {

    private final Store mStore;

    FamilyApi(Store store) {
        mStore = store;
    }

    void register(BackendStandIn.Routes routes) {
        routes.withToken("getHomeList", this::getHomeList);
        routes.withToken("addHomer", this::addHomer);
        routes.withToken("modifyHomerInformation", this::modifyHomerInformation);
        routes.withToken("deleteHomer", this::deleteHomer);
        routes.withToken("uploadImage", this::uploadImage);
        routes.withToken("addFeedBack", this::addFeedBack);
    }

    /** The caller first, then the members in the order they were added. */
    private Object getHomeList(ApiCall call) {
        List<UserInfoBean> list = new ArrayList<>();
        list.add(bean(call.user));
        for (long memberId : family(call.user)) {
            Store.User member = mStore.users.get(memberId);
            if (member != null) {
                list.add(bean(member));
            }
        }
        return list;
    }

    /** A new phone makes a user; a known one joins with its own profile, blanks filled from the form. */
    private Object addHomer(ApiCall call) throws ApiException {
        FamilyInfoBean info = call.body(FamilyInfoBean.class);
        if (Store.isEmpty(info.getNickName()) || Store.isEmpty(info.getPhone())) {
            throw new ApiException(ApiException.BAD_PARAMETER, "nickName and phone are needed");
        }
        String phone = info.getPhone().trim();
        Store.User member = mStore.userByPhone(phone);
        if (member == call.user || (member != null && family(call.user).contains(member.userId))) {
            throw new ApiException(ApiException.PHONE_REGISTERED, "this person is already in your family");
        }
        if (member == null) {
            member = mStore.addUser(phone);
        }
        if (Store.isEmpty(member.name)) {
            member.name = info.getNickName().trim();
        }
        if (member.sex == 0) {
            member.sex = info.getSex();
        }
        if (member.height == 0) {
            member.height = info.getHeight();
        }
        if (Store.isEmpty(member.birthday)) {
            member.birthday = info.getBirthday();
        }
        mStore.members.computeIfAbsent(call.user.userId, k -> new ArrayList<>()).add(member.userId);
        return "family member added";
    }

    private Object modifyHomerInformation(ApiCall call) throws ApiException {
        FamilyInfoBean info = call.body(FamilyInfoBean.class);
        Store.User member = member(call.user, info.getId());
        if (Store.isEmpty(info.getNickName())) {
            throw new ApiException(ApiException.BAD_PARAMETER, "nickName is needed");
        }
        member.name = info.getNickName().trim();
        member.sex = info.getSex();
        member.height = info.getHeight();
        member.birthday = info.getBirthday();
        return "family member modified";
    }

    /** Takes the member out of the family and off the caller's beds. */
    private Object deleteHomer(ApiCall call) throws ApiException {
        long id = call.longField("id");
        member(call.user, id);
        family(call.user).remove(Long.valueOf(id));
        for (Store.Device device : mStore.devicesOf(call.user.userId)) {
            device.boundUsers.removeIf(bound -> bound.userId == id);
        }
        return "family member deleted";
    }

    private Object uploadImage(ApiCall call) throws ApiException {
        if (call.fileBytes == null) {
            throw new ApiException(ApiException.BAD_PARAMETER, "the part file is missing");
        }
        return call.url("/upload/" + mStore.addUpload(call.fileName, call.fileContentType, call.fileBytes));
    }

    private Object addFeedBack(ApiCall call) throws ApiException {
        FeedbackInfoBean info = call.body(FeedbackInfoBean.class);
        if (Store.isEmpty(info.getTextContent())) {
            throw new ApiException(ApiException.BAD_PARAMETER, "textContent is needed");
        }
        Store.Feedback feedback = new Store.Feedback();
        feedback.userId = call.user.userId;
        feedback.textContent = info.getTextContent();
        feedback.contentImage = info.getContentImage();
        feedback.time = System.currentTimeMillis();
        mStore.feedbacks.add(feedback);
        return "feedback received";
    }

    private List<Long> family(Store.User owner) {
        List<Long> family = mStore.members.get(owner.userId);
        return family == null ? new ArrayList<Long>() : family;
    }

    /** One of the caller's members (not the caller), else USER_NOT_IN_FAMILY. */
    private Store.User member(Store.User owner, long id) throws ApiException {
        Store.User member = mStore.users.get(id);
        if (member == null || !family(owner).contains(id)) {
            throw new ApiException(ApiException.USER_NOT_IN_FAMILY, "this person is not in your family");
        }
        return member;
    }

    private static UserInfoBean bean(Store.User user) {
        UserInfoBean bean = new UserInfoBean();
        bean.setId(user.userId);
        bean.setNickName(user.name);
        bean.setImage(user.image);
        bean.setPhone(user.phone);
        bean.setBirthday(user.birthday);
        bean.setHeight(user.height);
        bean.setSex(user.sex);
        bean.setWeight((float) user.weight);
        return bean;
    }
}
