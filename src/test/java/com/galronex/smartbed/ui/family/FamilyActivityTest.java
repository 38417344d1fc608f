/*
 * Drives the family screens reached from the My tab under Robolectric, against the backend that
 * AppTestSupport sets up, with a fixed owner signed in before each test. Each test either seeds
 * members directly through the Retrofit API or goes through the add and modify screens, then
 * checks both the views and the server's home list. Every API call pairs the cached access token
 * with an encoded signature of that token. Cards in the family grid are found by the nickname
 * shown on them. The waiting helpers poll with AppTestSupport.idleUntil until the adapter and its
 * laid-out children agree.
 */
package com.galronex.smartbed.ui.family;

import static com.galronex.smartbed.ui.my.Screens.bottomDialog;
import static com.galronex.smartbed.ui.my.Screens.follow;
import static com.galronex.smartbed.ui.my.Screens.start;
import static com.galronex.smartbed.ui.my.Screens.tap;
import static com.galronex.smartbed.ui.my.Screens.text;
import static com.galronex.smartbed.ui.my.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.smssdk.SMSSDK;

import com.galronex.modulesrc.R.string;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.FamilyInfoBean;
import com.galronex.smartbed.pojo.UserInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.my.Screens;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.wheel.WheelView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My family from the My tab: the list, adding with an SMS code, modifying, deleting. */
@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest {

    /**
     * PHONE signs the owner in, and MEMBER is the number given to every added member; the
     * masked-phone check below is built from MEMBER's digits.
     */
    private static final String PHONE = "13800001601";
    private static final String MEMBER = "13900001602";

    @Before
    public void setUp() throws Exception {
        // The backend comes first, and signIn follows so that token() has an access token to read
        // from UserCache.
        AppTestSupport.backend();
        AppTestSupport.signIn(PHONE, "secret16");
    }

    @After
    public void tearDown() {
        // Closes the screens opened by the test so none of them carries over into the next test.
        Screens.closeAll();
    }

    private static String token() {
        return UserCache.getInstance().getAccessToken();
    }

    /**
     * Fetches the owner's home list synchronously with blockingFirst. The tests treat index 0 as
     * the owner and index 1 as the first added member, so a size of 1 means no member was stored.
     */
    private static List<UserInfoBean> onServer() {
        return GalronexRetrofitService.getService().getHomeList(token(), EncryptionUtil.encode(token().getBytes()))
                .blockingFirst().body().getData();
    }

    /** A member the owner added earlier. */
    private static void addMember(String name, String phone) {
        // The sex 2, height 160 and birthday 1960-5-1 set here are checked later to survive a
        // modify that only changes nickname and height.
        FamilyInfoBean member = new FamilyInfoBean();
        member.setNickName(name);
        member.setPhone(phone);
        member.setSex(2);
        member.setHeight(160);
        member.setBirthday("1960-5-1");
        // blockingFirst waits until the server has the member, so the list already holds two cards
        // when the screen opens.
        GalronexRetrofitService.getService().addHomer(token(), EncryptionUtil.encode(token().getBytes()), member).blockingFirst();
    }

    private static FamilyActivity open() {
        MainActivity main = Screens.myTab();
        tap(Screens.myTabView(main).findViewById(R.id.my_home_ll));
        return follow(main, FamilyActivity.class);
    }

    /**
     * Only scans children attached to the RecyclerView. Returns the inner item_cardView, which is
     * what gets tapped or long-pressed, or null when no card has that name. Callers use
     * getParent() to reach the rest of the item.
     */
    private static View card(FamilyActivity family, String name) {
        RecyclerView grid = family.findViewById(R.id.recycler_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            if (name.equals(((TextView) card.findViewById(R.id.user_name_tv)).getText().toString())) {
                return card.findViewById(R.id.item_cardView);
            }
        }
        return null;
    }

    private static void waitForCards(FamilyActivity family, int count) {
        RecyclerView grid = family.findViewById(R.id.recycler_view);
        // Both counts must match, because the adapter can report the new size before the children
        // are laid out, and card() only sees attached children.
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == count && grid.getChildCount() == count);
    }

    @Test
    public void listShowsMeAndMyMembers() {
        addMember("Grandma", MEMBER);
        FamilyActivity family = open();
        waitForCards(family, 2);
        View grandma = (View) card(family, "Grandma").getParent();
        // The member's number is masked with the first three and last four digits kept:
        // 13900001602 becomes 139****1602.
        assertEquals("139****1602", ((TextView) grandma.findViewById(R.id.phone_tv)).getText().toString());
        // With members present, the tip shows and the empty-state layout stays hidden.
        assertEquals(View.VISIBLE, family.findViewById(R.id.tip_tv).getVisibility());
        assertEquals(View.GONE, family.findViewById(R.id.no_data_ll).getVisibility());
    }

    @Test
    public void addingAMemberTakesTheSmsCodeAndRefreshesTheList() {
        FamilyActivity family = open();
        waitForCards(family, 1);
        tap(family, R.id.add_family_ll);
        AddFamilyActivity add = follow(family, AddFamilyActivity.class);
        type(add, R.id.nick_name_et, "Grandpa");
        type(add, R.id.phone_et, MEMBER);
        // Requests the SMS code so that SMSSDK.getCode(MEMBER) has a code to return later.
        tap(add, R.id.get_verify_tv);
        tap(add, R.id.gender_ll);
        // Confirming the gender dialog untouched leaves male selected, as the assertion after the
        // birthday step shows.
        tap(bottomDialog(add, "gender").findViewById(R.id.confirm_tv));
        tap(add, R.id.height_ll);
        View height = bottomDialog(add, "height");
        ((WheelView<?>) height.findViewById(R.id.wheel_view)).setSelectedItemPosition(175 - 50);
        tap(height.findViewById(R.id.confirm_tv));
        // No birthday and no code yet, so the add is refused with the fill-in toast.
        tap(add, R.id.add_btn);
        assertEquals(add.getString(string.please_fill_in_the_information_completely), ShadowToast.getTextOfLatestToast());
        tap(add, R.id.birthday_ll);
        View date = bottomDialog(add, "birthday");
        ((DatePickerView) date.findViewById(R.id.date_pickerView)).setSelectedYear(1955);
        tap(date.findViewById(R.id.confirm_tv));
        assertEquals(add.getString(string.male), text(add, R.id.gender_tv));

        type(add, R.id.verify_et, "99999");
        tap(add, R.id.add_btn);
        // A wrong code is refused with a toast and nothing is stored: the server still lists only
        // the owner.
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertEquals(1, onServer().size());
        type(add, R.id.verify_et, SMSSDK.getCode(MEMBER));
        tap(add, R.id.add_btn);
        AppTestSupport.idleUntil(add::isFinishing);
        waitForCards(family, 2);
        UserInfoBean grandpa = onServer().get(1);
        assertEquals("Grandpa", grandpa.getNickName());
        assertEquals(MEMBER, grandpa.getPhone());
        assertEquals(1, grandpa.getSex());
        assertEquals(175, grandpa.getHeight());
        // Only the year is compared, because the picker's month and day are not set by the test.
        assertEquals("1955", grandpa.getBirthday().split("-")[0]);
    }

    @Test
    public void anEmptyNicknameIsRefusedWhenAddingAndWhenModifying() {
        addMember("Grandma", MEMBER);
        FamilyActivity family = open();
        waitForCards(family, 2);
        tap(family, R.id.add_family_ll);
        AddFamilyActivity add = follow(family, AddFamilyActivity.class);
        type(add, R.id.phone_et, "13900001699");
        // The number and code are filled in but the nickname is not. The null below shows no code
        // was ever issued for that number.
        type(add, R.id.verify_et, "1234");
        tap(add, R.id.add_btn);
        assertEquals(add.getString(string.please_fill_in_the_information_completely), ShadowToast.getTextOfLatestToast());
        assertNull(SMSSDK.getCode("13900001699"));

        tap(card(family, "Grandma"));
        ModifyFamilyInformationActivity modify = follow(family, ModifyFamilyInformationActivity.class);
        // A nickname of spaces only counts as empty. The modify screen stays open and the server
        // keeps Grandma.
        type(modify, R.id.nick_name_et, "   ");
        tap(modify, R.id.modify_btn);
        assertEquals(modify.getString(string.nickname_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
        assertEquals("Grandma", onServer().get(1).getNickName());
    }

    @Test
    public void modifyingAMemberIsSavedAndShownInTheList() {
        addMember("Grandma", MEMBER);
        FamilyActivity family = open();
        waitForCards(family, 2);
        // The card with an empty name starts no activity when tapped, unlike a member's card.
        tap(card(family, ""));
        assertNull(shadowOf(family).peekNextStartedActivity());
        tap(card(family, "Grandma"));
        ModifyFamilyInformationActivity modify = follow(family, ModifyFamilyInformationActivity.class);
        assertEquals("Grandma", text(modify, R.id.nick_name_et));
        // The height is shown as the number, a space, then the centimetre unit.
        assertEquals("160 " + modify.getString(string.centimeter), text(modify, R.id.height_tv));
        assertEquals("1960-5-1", text(modify, R.id.birthday_tv));
        type(modify, R.id.nick_name_et, "Nana");
        tap(modify, R.id.height_ll);
        View height = bottomDialog(modify, "height");
        ((WheelView<?>) height.findViewById(R.id.wheel_view)).setSelectedItemPosition(158 - 50);
        tap(height.findViewById(R.id.confirm_tv));
        tap(modify, R.id.modify_btn);
        AppTestSupport.idleUntil(modify::isFinishing);
        AppTestSupport.idleUntil(() -> card(family, "Nana") != null);
        UserInfoBean nana = onServer().get(1);
        assertEquals(158, nana.getHeight());
        // Sex and birthday keep the values addMember stored, because only nickname and height were
        // edited.
        assertEquals(2, nana.getSex());
        assertEquals("1960-5-1", nana.getBirthday());
    }

    @Test
    public void longPressAndConfirmDeletesAMember() {
        addMember("Grandma", MEMBER);
        FamilyActivity family = open();
        waitForCards(family, 2);
        // A long press opens a confirm dialog, and its right button deletes the member on the
        // server and from the grid.
        card(family, "Grandma").performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.right_btn));
        waitForCards(family, 1);
        assertEquals(1, onServer().size());
        assertNull(card(family, "Grandma"));
    }
}
