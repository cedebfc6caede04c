package com.pelvovel.Nezam_SuperVision.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherShowsActivationForm() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NezamApplication);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Button login = activity.findViewById(R.id.login_btn_login);
        assertEquals(activity.getString(R.string.activation_static), login.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_edit_code).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_edit_password).getVisibility());
    }
}
