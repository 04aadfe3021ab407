/*
 * A Robolectric test manages the room groups of one building, which the server calls labels,
 * through the group list screen, its dialogs and its batch screens. It creates the building with a
 * POST, adds a group and renames it, adds a room through the listing editor, copies it, publishes
 * both rooms, shelves one and deletes it. It then checks that a second group's batch screen
 * belongs to that group. The helpers read rooms back from the server, count them by status, fill
 * the name dialog, open a tile's operation menu and open a group's batch screen. The steps depend
 * on each other, so they must run in this order.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Groups of rooms in a building: add and rename a group, add, copy and delete rooms, publish and shelve several at once. */
@RunWith(RobolectricTestRunner.class)
public class BuilddingGroupsActTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static JsonArray rooms(String token, String building) {
        // The status=-1 query returns the building's rooms whatever their status, which lets the
        // test count published and shelved rooms in one list.
        return Hosts.call("GET", "acm/v1/buildingshost/" + building + "/rooms?status=-1", token, null).getAsJsonArray();
    }

    /**
     * Counts the rooms whose status equals the given one. For example, rooms with statuses [1, 2]
     * give 1 for status 1.
     */
    private static int withStatus(JsonArray rooms, int status) {
        int n = 0;
        for (JsonElement r : rooms) {
            n += r.getAsJsonObject().get("status").getAsInt() == status ? 1 : 0;
        }
        return n;
    }

    /**
     * Types the name into the most recent dialog, presses the confirm button, and idles the main
     * looper so the list or toast has updated before the test checks it.
     */
    private static void nameInDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.tvSure).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The room tiles of the group row that shows this group name. */
    private static RecyclerView tiles(Activity groups, String group) {
        return Hosts.row(groups.findViewById(R.id.recyclerView), group).findViewById(R.id.recyclerViewLabelRoom);
    }

    /**
     * Long-clicks the tile at that position in the group's room list and clicks the given option
     * in the menu dialog. The visibility check makes the test fail if that option is hidden
     * instead of quietly doing nothing.
     */
    private static void roomOperation(Activity groups, String group, int tile, int row) {
        Screens.row(tiles(groups, group), tile).performLongClick();
        View choice = ShadowDialog.getLatestDialog().findViewById(row);
        assertTrue(choice.getVisibility() == View.VISIBLE);
        choice.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the group row's edit-rooms button, picks the given option in the dialog, and returns
     * the batch screen that opens.
     */
    private static Activity batch(Activity groups, String group, int row) {
        Hosts.row(groups.findViewById(R.id.recyclerView), group).findViewById(R.id.tvEditGroupRooms).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return Screens.next(groups);
    }

    @Test
    public void groupsAndTheirRoomsAreManaged() {
        Screens.server();
        String token = Hosts.newHost();
        String building = Hosts.call("POST", "acm/v1/buildingshost/0", token, "{\"title\":\"江边的公寓楼\"}")
                .getAsJsonObject().get("id").getAsString();
        Activity groups = Hosts.open(BuilddingGroupsAct.class,
                new Intent().putExtra("buildding_id", building).putExtra("buildding_name", "江边的公寓楼"));
        RecyclerView groupList = groups.findViewById(R.id.recyclerView);

        Screens.click(groups, R.id.tvCreate);
        // An empty name is refused with the 请输入分组名称 toast, and no group is created.
        nameInDialog("");
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        nameInDialog("一楼");
        Screens.waitFor(() -> Hosts.listTexts(groupList).contains("一楼"));
        Hosts.row(groupList, "一楼").findViewById(R.id.imgGroupEdit).performClick();
        nameInDialog("一层");
        Screens.waitFor(() -> Hosts.listTexts(groupList).contains("一层"));
        // The rename is checked on the server too, through the building's first label.
        assertEquals("一层", Hosts.call("GET", "acm/v1/buildingshost/" + building + "/labels", token, null)
                .getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString());

        // a room of the group, made on the listing screen
        View empty = Hosts.row(groupList, "一层");
        // An empty group shows only the add-room prompt, without the 查看更多 (see more) link.
        assertTrue(Screens.texts(empty), Screens.texts(empty).contains("暂无房间，点击添加房间") && !Screens.texts(empty).contains("查看更多"));
        Screens.clickText(empty, "暂无房间，点击添加房间");
        Activity modify = Screens.next(groups);
        Screens.click(modify, R.id.rlName);
        Activity nameScreen = Screens.next(modify);
        Screens.type(nameScreen, R.id.etName, "一层的江景大床房");
        Hosts.tap(nameScreen, R.id.tvSave);
        Screens.waitFor(() -> Screens.texts(modify).contains("一层的江景大床房"));
        Screens.click(modify, R.id.imgTitleClose);
        // Once the editor closes, the group's tiles show the new room as 未完善 (incomplete), with
        // its name.
        Screens.waitFor(() -> Hosts.listTexts(tiles(groups, "一层")).contains("未完善"));
        assertTrue(Hosts.listTexts(tiles(groups, "一层")), Hosts.listTexts(tiles(groups, "一层")).contains("一层的江景大床房"));

        roomOperation(groups, "一层", 0, R.id.rl3); // copy
        Screens.waitFor(() -> tiles(groups, "一层").getAdapter().getItemCount() == 2);
        // The copy is the second room that the server lists, and it keeps the group's label.
        assertEquals("一层", rooms(token, building).get(1).getAsJsonObject().get("label").getAsString());

        // publish both at once: from the batch screen, the unreleased ones, all ticked
        Activity up = batch(groups, "一层", R.id.rlGroupRoomsUp);
        Screens.click(up, R.id.tvStatusOptions);
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Filters the batch screen to 未发布 (unpublished) rooms through the status popup, so both
        // rooms are listed.
        Hosts.row(options.getContentView().findViewById(R.id.recyclerView), "未发布").performClick();
        RecyclerView upRooms = up.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> upRooms.getAdapter().getItemCount() == 2);
        Screens.click(up, R.id.tvTitleRight);
        Screens.click(up, R.id.lbSure);
        Screens.waitFor(up::isFinishing);
        // After the batch publish, both rooms have status 1.
        assertEquals(2, withStatus(rooms(token, building), 1));

        // shelve one of them, then delete it
        Activity down = batch(groups, "一层", R.id.rlGroupRoomsDown);
        RecyclerView downRooms = down.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> downRooms.getAdapter().getItemCount() == 2);
        // Ticks only the second listed room, so just one is shelved.
        Screens.row(downRooms, 1).performClick();
        Screens.click(down, R.id.lbSure);
        Screens.waitFor(down::isFinishing);
        JsonArray now = rooms(token, building);
        // One room stays published (status 1) and the shelved one has status 2.
        assertTrue(now.toString(), withStatus(now, 1) == 1 && withStatus(now, 2) == 1);

        roomOperation(groups, "一层", 1, R.id.rl4); // delete
        // Deleting the second tile leaves one room in the building.
        Screens.waitFor(() -> rooms(token, building).size() == 1);

        // another group's batch screen is that group's
        Screens.click(groups, R.id.tvCreate);
        nameInDialog("二层");
        Screens.waitFor(() -> Hosts.listTexts(groupList).contains("二层"));
        Activity second = batch(groups, "二层", R.id.rlGroupRoomsUp);
        // The batch screen shows the group it was opened from, 二层, not the first group.
        assertEquals("二层", ((TextView) second.findViewById(R.id.tvGroupOptions)).getText().toString());
    }
}
