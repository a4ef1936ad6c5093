/*
 * Checks that AgreementDialog dismisses itself before it invokes its agree or disagree callback.
 * The listener records isShowing at the moment each callback runs. The final list proves the order
 * of the two events and that each button fired exactly once.
 */
package com.common.library.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.common.library.ComMain;
import com.common.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

    @Test
    public void agreeAndDisagreeCloseTheDialogBeforeReporting() {
        ComMain.getInstance().init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AgreementDialog dialog = new AgreementDialog(activity);
        dialog.setClickListener(new AgreementDialog.OnDialogClickListener() {
            @Override
            public void onAgree() {
                events.add("agree, showing=" + dialog.isShowing());
            }

            @Override
            public void onDisagree() {
                events.add("disagree, showing=" + dialog.isShowing());
            }

            @Override
            public void onLinkClick(int type) {
                events.add("link " + type);
            }
        });
        dialog.show();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.agreement_yes).performClick();
        // The agree click closed the dialog, so it is shown again before the disagree button is
        // clicked.
        dialog.show();
        dialog.findViewById(R.id.agreement_no).performClick();

        // No link is clicked, so any onLinkClick entry would make the list differ.
        assertEquals(List.of("agree, showing=false", "disagree, showing=false"), events);
    }
}
