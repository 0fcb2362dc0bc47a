/*
 * Checks the school choice screen, which finishes and starts MainRootAct with a type extra. Also
 * checks the profile screen, which shows the name, avatar and membership from a PersonModel passed
 * in the intent. profile builds that intent, and the avatar URL points at the test server so Glide
 * loads a real image.
 */
package com.nornevel.huizhongexam.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActLoginSelectAct;
import com.nornevel.huizhongexam.act.ActLoginUserInfoAct;
import com.nornevel.huizhongexam.act.MainRootAct;
import com.nornevel.huizhongexam.model.PersonModel;

import org.junit.Test;

/** The school choice after login, and the profile screen. */
public class AfterLoginTest extends AppTestBase {

    @Test
    public void choiceOpensThatPanel() {
        ActLoginSelectAct select = open(ActLoginSelectAct.class, new Intent());
        View small = select.findViewById(R.id.small);
        // small takes focus once the choices are ready, so the DPAD_CENTER below activates it.
        waitFor("the choices", () -> small.isFocused());
        select.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        select.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        waitFor("小学", select::isFinishing);
        // Choosing small gives type 0, and junor below gives type 1.
        assertEquals(0, openNext(select, MainRootAct.class).getIntent().getIntExtra("type", -1));

        select = open(ActLoginSelectAct.class, new Intent());
        select.findViewById(R.id.junor).performClick();
        waitFor("初中", select::isFinishing);
        assertEquals(1, openNext(select, MainRootAct.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void profileShowsAvatarNameAndVipState() {
        ActLoginUserInfoAct vip = open(ActLoginUserInfoAct.class, profile("王小明", server.apiUrl() + "img/avatar1.png", 1));
        ImageView avatar = vip.findViewById(R.id.avatar);
        // the stand-in's picture, cropped by Glide to the view (the 64x36 placeholder is not)
        waitFor("the avatar", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == avatar.getLayoutParams().width);
        assertEquals("王小明", texts(vip.findViewById(R.id.name)).get(0));
        assertEquals("VIP会员", texts(vip.findViewById(R.id.isvip)).get(0));

        // An empty face URL and isvip 0; only the texts are checked, not the avatar.
        ActLoginUserInfoAct plain = open(ActLoginUserInfoAct.class, profile("张同学", "", 0));
        assertTrue(texts(plain.getWindow().getDecorView()).containsAll(java.util.List.of("张同学", "普通用户")));
    }

    private static Intent profile(String name, String face, int isvip) {
        PersonModel bean = new PersonModel();
        bean.setRealname(name);
        bean.setUserface(face);
        bean.setIsvip(isvip);
        // isvip goes both into the bean and into its own extra, and type is fixed at 1.
        return new Intent().putExtra("bean", bean).putExtra("type", 1).putExtra("isvip", isvip);
    }
}
