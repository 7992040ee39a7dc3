package com.melbelia.adservice.minec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.MemberManagemenActivity;
import com.melbelia.adservice.activity.mine.NewMemberActivityA;
import com.melbelia.adservice.activity.mine.NewMemberActivityB;
import com.melbelia.adservice.activity.mine.NewMemberUnRegisActivity;
import com.melbelia.adservice.activity.mine.ShareMemberActivity;
import com.melbelia.adservice.activity.mine.UnRegFaceRecognitionActivity;
import com.melbelia.adservice.support.TestSupport;

import org.junit.Test;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The member list with batch delete, a registered member bound (sharing with another
 * member) and an unregistered one added.
 */
public class MemberTest extends MineCTestBase {

    @Override
    protected boolean uploads() {
        return true;
    }

    private JsonObject member(String name, String memberPhone, int registerStatus) {
        JsonObject m = new JsonObject();
        m.addProperty("ownerId", userId());
        m.addProperty("name", name);
        m.addProperty("relation", "朋友");
        m.addProperty("phone", memberPhone);
        m.addProperty("registerStatus", registerStatus);
        m.addProperty("sex", 0);
        m.addProperty("birthTime", "1990-01-01 00:00:00");
        return TestSupport.insert("memberUsers", m);
    }

    @Test
    public void registeredMemberIsBoundWithASharedMemberAndMembersAreDeleted() {
        String shared = TestSupport.newPhone();
        TestSupport.addUser(shared, "abc123");
        member("老李", shared, 0);
        String friend = TestSupport.newPhone();
        TestSupport.addUser(friend, "abc123");

        MemberManagemenActivity members = open(MemberManagemenActivity.class, null);
        RecyclerView list = members.findViewById(R.id.rv_membermanagement);
        waitForText(list, "老李 朋友");
        click(members.findViewById(R.id.iv_right));
        click(find(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "新成员"));
        NewMemberActivityA a = next(members, NewMemberActivityA.class);
        ((EditText) a.findViewById(R.id.et_newmember_phone)).setText(friend);
        click(a.findViewById(R.id.btn_submit));
        waitFor(a::isFinishing, "the user looked up, or a toast: " + toast());
        NewMemberActivityB b = next(a, NewMemberActivityB.class);
        waitForText(b.getWindow().getDecorView(), "未录入");
        ((EditText) b.findViewById(R.id.et_new_member_name)).setText("小张");
        ((EditText) b.findViewById(R.id.et_new_member_relation)).setText("同事");

        click(b.findViewById(R.id.et_share));
        ShareMemberActivity share = forResult(b, ShareMemberActivity.class, 9);
        RecyclerView shares = share.findViewById(R.id.rv_share_member);
        waitForText(shares, "朋友");
        click(row(shares, "朋友"));
        click(share.findViewById(R.id.btn_share_member_sure));
        shadowOf(b).receiveResult(share.getIntent(), shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        assertEquals("当前选中1个成员", ((TextView) b.findViewById(R.id.et_share_v)).getText().toString());
        click(b.findViewById(R.id.btn_new_member_bind));
        waitFor(b::isFinishing, "the member bound, or a toast: " + toast());

        JsonObject bound = TestSupport.rows("memberUsers", "phone", friend).get(0);
        assertEquals("小张", bound.get("name").getAsString());
        assertEquals(shared, bound.get("userPhones").getAsString());
        waitForText(list, "小张 同事");

        // batch delete: both members selected and deleted
        click(members.findViewById(R.id.iv_right));
        click(find(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "批量操作"));
        click(members.findViewById(R.id.cb_member_managment));
        click(members.findViewById(R.id.btn_deleteall));
        confirm();
        waitFor(() -> TestSupport.rows("memberUsers", "ownerId", "" + userId()).isEmpty(), "the members deleted, or a toast: " + toast());
    }

    @Test
    public void unregisteredMemberIsAddedWithSexBirthdayAndPhoto() throws Exception {
        String newcomer = TestSupport.newPhone();
        NewMemberActivityA a = open(NewMemberActivityA.class, null);
        ((EditText) a.findViewById(R.id.et_newmember_phone)).setText(newcomer);
        click(a.findViewById(R.id.btn_submit));
        waitFor(a::isFinishing, "the user looked up, or a toast: " + toast());
        NewMemberUnRegisActivity form = next(a, NewMemberUnRegisActivity.class);
        assertEquals(newcomer, ((EditText) form.findViewById(R.id.et_new_member_phone)).getText().toString());
        ((EditText) form.findViewById(R.id.et_new_member_name)).setText("王小宝");
        ((EditText) form.findViewById(R.id.et_new_member_relation)).setText("儿子");
        click(form.findViewById(R.id.btn_new_member_submit));
        assertEquals("请选择成员性别", toast());
        click(form.findViewById(R.id.tv_new_member_sex));
        tapInDialog("女");
        click(form.findViewById(R.id.tv_new_member_birthday));
        tapInDialog("确定");
        String birthday = ((TextView) form.findViewById(R.id.tv_new_member_birthday)).getText().toString();
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(form.findViewById(R.id.iv_submitid_postive));
        pickFile(form, picture("card.png"), "完成(1/1)");
        click(form.findViewById(R.id.btn_new_member_submit));
        waitFor(form::isFinishing, "the member added, or a toast: " + toast());
        nextIntent(form, UnRegFaceRecognitionActivity.class);

        List<JsonObject> stored = TestSupport.rows("memberUsers", "phone", newcomer);
        assertEquals(1, stored.size());
        JsonObject m = stored.get(0);
        assertEquals(1, m.get("registerStatus").getAsInt());
        assertEquals(1, m.get("sex").getAsInt());
        assertEquals(birthday + " 00:00:00", m.get("birthTime").getAsString());
        assertTrue(m.get("cardFace").getAsString().startsWith("/"));

        // the member opens from the list for editing, its birthday filled in, and saves
        MemberManagemenActivity members = open(MemberManagemenActivity.class, null);
        RecyclerView list = members.findViewById(R.id.rv_membermanagement);
        waitForText(list, "王小宝 儿子");
        click(row(list, "王小宝 儿子"));
        NewMemberUnRegisActivity edit = next(members, NewMemberUnRegisActivity.class);
        assertEquals(birthday, ((TextView) edit.findViewById(R.id.tv_new_member_birthday)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_new_member_relation)).setText("小儿子");
        click(edit.findViewById(R.id.btn_new_member_submit));
        waitFor(() -> "小儿子".equals(TestSupport.rows("memberUsers", "phone", newcomer).get(0).get("relation").getAsString()),
                "the edit saved, or a toast: " + toast());
    }
}
