/*
 * Drives the community registration screens under Robolectric. The first test walks a new user
 * through registering as a property manager. It submits after each field so every validation toast
 * is checked in the order the form raises them. It then checks the manager home it lands on, the
 * identity stored in SPUtils and the community the server returns. The second test recreates the
 * district picker, walks its pager pages twice and checks that the final pick reaches the result
 * intent.
 */
package com.fenveno.homestay.moudle.outbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.bean.community.CommunityDistrict;
import com.fenveno.homestay.moudle.outbreak.district.DistrictSelectAct;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register as a property manager from the community registration home. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRegisterHomeActTest {

    @After
    public void tearDown() {
        // JUnit runs @After methods even when the test fails, so this cleanup follows every test
        // in the class.
        Screens.closeAll();
    }

    @Test
    public void aNewManagerCreatesTheCommunityAndLandsOnItsHome() {
        // The token is kept so the end of the test can query the server directly instead of
        // reading it off the screens.
        String token = Community.logInNewUser();
        CommunityRegisterHomeAct home = Screens.start(CommunityRegisterHomeAct.class, new Intent());
        Screens.click(home, R.id.rlManage);
        Activity register = Screens.next(home);

        // Submitting with nothing filled in shows that the city is the first field checked; each
        // later submit moves the expected toast one field further on.
        Screens.click(register, R.id.lbSubmit);
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

        Community.pickDistrict(register, "四川省", "成都市", "青羊区", "少城街道");
        // The four picked levels are expected to show joined with no separator, from province down
        // to street.
        assertTrue(Screens.texts(register).contains("四川省成都市青羊区少城街道"));

        Community.searchPlace(register, R.id.rlCommunityName, "宽窄", "宽窄巷子");

        Screens.click(register, R.id.lbSubmit);
        assertEquals("请输入物业名", ShadowToast.getTextOfLatestToast());
        Screens.type(register, R.id.etCompanyName, "少城物业");
        Screens.click(register, R.id.lbSubmit);
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());

        // The returned activity is whatever opens after the upload and submit, which the
        // assertions then identify as the manager home.
        Activity manager = Community.uploadAndSubmit(register, R.id.rlUpload);
        assertEquals(ManagerHomeAct.class, manager.getClass());
        // 2 is the identity_type the test expects for a manager, against 3 for a store in
        // CommunityListActTest; the default of 0 keeps an unset key from passing.
        assertEquals(2, SPUtils.instance().getIntValue("identity_type", 0));
        assertTrue(Screens.texts(manager).contains("宽窄巷子"));
        // A freshly logged-in user has created only this community, so the first entry of the list
        // is the one just registered.
        JsonObject community = Residents.call(token, "GET", "community/v1/communities", null).getAsJsonArray().get(0)
                .getAsJsonObject().getAsJsonObject("community");
        assertEquals("少城物业", community.get("property_name").getAsString());
        assertEquals("少城街道", community.get("subdistrict").getAsString());
        // Only the URL scheme is checked, since the server chooses the address of the uploaded
        // photo.
        assertTrue(community.get("photo").getAsString().startsWith("http"));
    }

    @Test
    public void theDistrictPickerWorksAgainWhenItIsRecreated() {
        Community.logInNewUser();
        Activity districts = Screens.start(DistrictSelectAct.class, new Intent());
        Screens.waitFor(() -> Screens.texts(districts).contains("四川省"));

        // Everything below uses again rather than districts, because the recreated activity has
        // its own pager and views.
        Activity again = Screens.recreate(districts); // a rotation
        ViewPager pager = again.findViewById(R.id.viewPager);
        pick(pager, "四川省");
        pick(pager, "成都市");
        pick(pager, "青羊区");
        // After the first three picks, tapping the first tab returns to the province level, and
        // the four picks are then made again down to street level.
        Screens.clickText(again.findViewById(R.id.commonTabLayout), "四川省"); // back: pages the pager adds anew
        pick(pager, "四川省");
        pick(pager, "成都市");
        pick(pager, "青羊区");
        pick(pager, "少城街道");
        // The picker returns the chosen address as a serializable CommunityDistrict under
        // KEY_ADDRESS; the street matching the last pick shows that the second pass through the
        // pages completed.
        assertEquals("少城街道", ((CommunityDistrict) shadowOf(again).getResultIntent().getSerializableExtra(DistrictSelectAct.KEY_ADDRESS)).getStreet());
    }

    /** Taps the place on the picker's page shown now. */
    private static void pick(ViewPager pager, String name) {
        // Asks the pager's adapter for the fragment at the current position and takes its view, so
        // each call follows the pager as it moves from one level to the next.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        // The page may not have shown its list yet, so the name is waited for before it is tapped.
        Screens.waitFor(() -> Screens.texts(page).contains(name));
        Screens.clickText(page, name);
    }
}
