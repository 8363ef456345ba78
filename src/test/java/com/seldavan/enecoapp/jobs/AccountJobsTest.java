package com.seldavan.enecoapp.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences;
import com.urbanairship.UAirship;
import com.seldavan.enecoapp.StartActivity;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.host.AppStart;
import com.seldavan.enecoapp.host.ManifestProvidersRunner;
import com.seldavan.enecoapp.host.StartPathTest;
import com.seldavan.enecoapp.login.LoginActivity;
import com.seldavan.enecoapp.more.changepassword.ChangePasswordActivity;
import com.seldavan.enecoapp.more.myaccount.MyAccountActivity;
import com.seldavan.enecoapp.more.recoverpassword.RecoverPasswordActivity;

import android.Manifest;

import androidx.compose.ui.platform.ComposeView;

import com.seldavan.enecoapp.SeldavanApplication;
import com.seldavan.enecoapp.excustomer.ExCustomerLandingPageActivity;
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.seldavan.enecoapp.login.WelcomeActivity;
import com.talvolin.seldavan.myeneco.ui.splash.SplashActivity;
import com.seldavan.enecoapp.onboarding.OnboardingActivity;
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameActivity;
import com.seldavan.enecoapp.onboarding.addressselection.SelectAccountActivity;
import com.seldavan.enecoapp.onboarding.addressselection.view.AccountsRecyclerView;
import com.seldavan.enecoapp.onboarding.notifications.ShowNotificationsActivity;
import com.seldavan.enecoapp.register.RegisterBaseActivity;
import com.seldavan.enecoapp.register.RegisterConfirmationActivity;
import com.seldavan.enecoapp.register.RegisterEmailPasswordActivity;
import com.seldavan.enecoapp.register.RegisterZipcodeActivity;
import com.seldavan.enecoapp.register.organisation.RegisterEmailActivity;
import com.seldavan.enecoapp.shared.networklegacy.model.AppModelAPIStatus;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.seldavan.enecoapp.more.developer.DeveloperActivity;
import com.seldavan.enecoapp.more.developer.mock.MockItemNavigationView;
import com.seldavan.enecoapp.more.developer.mock.MockItemSelectorView;
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Group A of JOBS.md (J04-J16): account and session jobs, each run from the app's start in MOCK. */
@RunWith(ManifestProvidersRunner.class)
public class AccountJobsTest {

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /** J04: the e-mail/password form logs in and opens the main tabs. */
    @Test
    public void j04LoginWithForm() throws Exception {
        Activity start = AppStart.startInMock();
        Activity login = AppStart.launch(new Intent(start, LoginActivity.class));
        List<EditTextFormField> fields = JobScreens.INSTANCE.all(login.getWindow().getDecorView(), EditTextFormField.class);
        fields.get(0).getTextField().setText("jan.jansen@mail.example");
        fields.get(1).getTextField().setText("secret");
        JobSteps.INSTANCE.row(login, LoaderButtonView.class, login.getString(R.string.l_general_button_login)).performClick();
        assertEquals(StartActivity.class.getName(), StartPathTest.awaitNext(login).getComponent().getClassName());
    }

    /** J09: password recovery for a registered address sends the mail and closes with OK. */
    @Test
    public void j09RecoverPassword() throws Exception {
        Activity start = AppStart.startInMock();
        Activity recover = AppStart.launch(RecoverPasswordActivity.Companion.getIntent(start));
        StartPathTest.find(recover.getWindow().getDecorView(), EditTextFormField.class).getTextField().setText("jan.jansen@mail.example");
        JobSteps.INSTANCE.row(recover, LoaderButtonView.class, recover.getString(R.string.l_register_forgot_button)).performClick();
        awaitFinish(recover);
        assertEquals(Activity.RESULT_OK, shadowOf(recover).getResultCode());
    }

    /** J10: a mismatched confirmation is refused in place; a matching one changes the password. */
    @Test
    public void j10ChangePassword() throws Exception {
        Activity start = AppStart.startInMock();
        Activity change = AppStart.launch(new Intent(start, ChangePasswordActivity.class));
        View root = change.getWindow().getDecorView();
        List<EditTextFormField> fields = JobScreens.INSTANCE.all(root, EditTextFormField.class);
        // the three fields hide what is typed
        for (EditTextFormField field : fields) {
            assertTrue(field.getTextField().getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        }
        fields.get(0).getTextField().setText("old");
        fields.get(1).getTextField().setText("NewSecret1!");
        fields.get(2).getTextField().setText("other");
        LoaderButtonView button = JobSteps.INSTANCE.row(change, LoaderButtonView.class, change.getString(R.string.l_changepassword_changepassword));
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppStart.screenText(root).contains(change.getString(R.string.l_changepassword_confirmpasswordError)));
        fields.get(2).getTextField().setText("NewSecret1!");
        button.performClick();
        awaitFinish(change);
        assertEquals(change.getString(R.string.l_changepassword_success), ShadowToast.getTextOfLatestToast());
    }

    /** J12: my account shows the login name; logging out (of OAuth2 too) restarts the app at onboarding's login. */
    @Test
    public void j12MyAccountAndLogout() throws Exception {
        Activity start = AppStart.startInMock();
        Activity account = AppStart.launch(new Intent(start, MyAccountActivity.class));
        View root = account.getWindow().getDecorView();
        assertTrue(AppStart.screenText(root).contains("demo.user@mail.example"));
        JobSteps.INSTANCE.row(account, LoaderButtonView.class, account.getString(R.string.l_general_button_logout)).performClick();
        Intent next = StartPathTest.awaitNext(account);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("OnboardingActivity.showLoginImmediately", false));
        assertTrue(account.isFinishing());
        // logged out of OAuth2 too: the next start (the Application registers the launch) goes to
        // the welcome screen
        SeldavanApplication app = (SeldavanApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getAppModel().getOauth2().isNotLoggedIn());
        app.getAppModel().registerLaunch("8.60.1");
        Activity splash = AppStart.launch(new Intent(app, SplashActivity.class));
        assertEquals(WelcomeActivity.class.getName(), StartPathTest.awaitNext(splash).getComponent().getClassName());
    }

    /** J05: the onboarding's account selection lists the profile's accounts; a pick closes it with OK. */
    @Test
    public void j05SelectAccount() throws Exception {
        Activity start = AppStart.startInMock();
        Activity select = AppStart.launch(new Intent(start, SelectAccountActivity.class));
        View root = select.getWindow().getDecorView();
        assertTrue(AppStart.screenText(root).contains("Teststraat 63"));
        AccountsRecyclerView list = StartPathTest.find(root, AccountsRecyclerView.class);
        assertTrue(list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        awaitFinish(select);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    }

    /** J05: each account row's house-number background belongs to that row, so it redraws the row it is in. */
    @Test
    public void j05EachAccountRowOwnsItsHouseNumberBackground() throws Exception {
        Activity start = AppStart.startInMock();
        Activity select = AppStart.launch(new Intent(start, SelectAccountActivity.class));
        AccountsRecyclerView list = StartPathTest.find(select.getWindow().getDecorView(), AccountsRecyclerView.class);
        View houseNumber = list.getChildAt(0).findViewById(R.id.houseNumber);
        assertSame(houseNumber, houseNumber.getBackground().getCallback());
    }

    /** J06: opting in to push (permission granted) enables push and closes the onboarding step with OK. */
    @Test
    public void j06PushOptIn() throws Exception {
        Activity start = AppStart.startInMock();
        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity optIn = AppStart.launch(new Intent(start, ShowNotificationsActivity.class));
        assertFalse(AppPreferences.INSTANCE.isPushNotificationEnabled());
        // accept is drawn as a button (its own background) below the body text, as decline is
        LoaderButtonView accept = JobSteps.INSTANCE.row(optIn, LoaderButtonView.class, optIn.getString(R.string.l_onboarding_notifications_accept));
        View body = optIn.findViewById(R.id.body);
        assertTrue(accept.getBackground() != null && accept.getTop() >= body.getBottom());
        accept.performClick();
        awaitFinish(optIn);
        assertEquals(Activity.RESULT_OK, shadowOf(optIn).getResultCode());
        // the preference that StartActivity switches Airship's push from, and Airship's push itself
        assertTrue(AppPreferences.INSTANCE.isPushNotificationEnabled());
        assertTrue(UAirship.shared().getPushManager().isUserNotificationsEnabled());
    }

    /** J07: registration (deep link entry) goes zipcode, customer number (a person), e-mail/password, confirmation. */
    @Test
    public void j07RegisterPrivateCustomer() throws Exception {
        Activity start = AppStart.startInMock();
        Activity zipcode = AppStart.launch(RegisterZipcodeActivity.Companion.getIntent(start, RegisterBaseActivity.Purpose.REGISTRATION));
        Activity number = AppStart.launch(submit(zipcode, "1234AB", "1"));
        Intent next = submit(number, "12345");
        assertEquals(RegisterEmailPasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity emailPassword = AppStart.launch(next);
        // the password field hides what is typed
        EditTextFormField password = JobScreens.INSTANCE.all(emailPassword.getWindow().getDecorView(), EditTextFormField.class).get(1);
        assertTrue(password.getTextField().getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertEquals(RegisterConfirmationActivity.class.getName(),
                submit(emailPassword, "jan@example.nl", "Secret123!").getComponent().getClassName());
    }

    /** J08: an organisation's customer number leads to the business e-mail and password screens, then confirmation. */
    @Test
    public void j08RegisterOrganisation() throws Exception {
        Activity start = AppStart.startInMock();
        Activity zipcode = AppStart.launch(RegisterZipcodeActivity.Companion.getIntent(start, RegisterBaseActivity.Purpose.REGISTRATION));
        Activity number = AppStart.launch(submit(zipcode, "1234AB", "1"));
        Intent next = submit(number, "23456");
        assertEquals(RegisterEmailActivity.class.getName(), next.getComponent().getClassName());
        Activity email = AppStart.launch(next);
        Activity password = AppStart.launch(submit(email, "info@bedrijf.nl"));
        assertEquals(RegisterConfirmationActivity.class.getName(), submit(password, "Secret123!").getComponent().getClassName());
    }

    /** J11: a valid new login e-mail is saved; the screen returns it to its caller. */
    @Test
    public void j11ChangeUsername() throws Exception {
        Activity start = AppStart.startInMock();
        Activity change = AppStart.launch(ChangeUsernameActivity.Companion.getIntent(start));
        View root = change.getWindow().getDecorView();
        StartPathTest.find(root, EditTextFormField.class).getTextField().setText("nieuw@example.nl");
        JobSteps.INSTANCE.row(change, LoaderButtonView.class, change.getString(R.string.l_changeusername_changeusername)).performClick();
        awaitFinish(change);
        assertEquals(change.getString(R.string.l_changeusername_changed), ShadowToast.getTextOfLatestToast());
        assertEquals("nieuw@example.nl", shadowOf(change).getResultIntent().getStringExtra("username"));
    }

    /**
     * J13: an ex-customer (the demo's offboarding profile) reaches the start screen's ex-customer
     * dashboard, which opens the landing page with the contract's end date; closed, the dashboard's
     * quick link opens the invoices.
     */
    @Test
    public void j13ExCustomerDashboard() throws Exception {
        Activity landing = JobSteps.INSTANCE.startDemo(new kotlin.Pair[]{new kotlin.Pair<>("Profile Type", "Offboarding")},
                RuntimeEnvironment.getApplication().getString(R.string.l_demo_profile_composeYourself_title));
        assertEquals(ExCustomerLandingPageActivity.class.getName(), landing.getClass().getName());
        String end = ((SeldavanApplication) landing.getApplication()).getAppModel().getModelData().getData().getSelectedAccount().getEndDate();
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date.from(Instant.parse(end)));
        String shown = JobSteps.INSTANCE.text(landing);
        assertTrue(shown, shown.contains("Einde contract") && shown.contains("afgelopen op " + date + "."));
        JobSteps.INSTANCE.click(landing, "Oke, ik snap het");
        assertTrue(landing.isFinishing());
        Activity start = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof StartActivity).findFirst().get();
        JobSteps.INSTANCE.click(start, "Mijn facturen");
        assertEquals(InvoicesActivity.class.getName(), JobSteps.INSTANCE.next(start).getComponent().getClassName());
    }

    /** J14: an invalid grant from the token refresh sends the user to the welcome (login) screen. */
    @Test
    public void j14SessionExpiry() throws Exception {
        Activity start = AppStart.startInMock();
        SeldavanApplication app = (SeldavanApplication) start.getApplication();
        app.getAppModel().setApiStatus(AppModelAPIStatus.INVALID_GRANT);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * J16: the mock's power product moved to a dynamic-pricing meter in the developer options' mock
     * settings, then the profile fetched again (as the app does after a token refresh): the main
     * screen sees the switch and opens the product-switch notice, which shows its title.
     */
    @Test
    public void j16ProductSwitchNotice() throws Exception {
        Activity start = AppStart.startInMock();
        Activity developer = AppStart.launch(new Intent(start, DeveloperActivity.class));
        JobSteps.INSTANCE.settle(developer, 10); // its environment's first selection sets the mock's config
        developer.findViewById(R.id.mockSettings).performClick();
        Activity mock = AppStart.launch(shadowOf(developer).getNextStartedActivity());
        JobSteps.INSTANCE.row(mock, MockItemNavigationView.class, start.getString(R.string.l_consumption_type_power)).performClick();
        Activity detail = AppStart.launch(shadowOf(mock).getNextStartedActivity());
        JobSteps.INSTANCE.row(detail, MockItemSelectorView.class, start.getString(R.string.l_demo_options_energyproducts_meterGeneral_dp_smart)).performClick();
        ProfileModel profile = ((SeldavanApplication) start.getApplication()).getAppModel().getProfile();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> profile.fetchProfile(true, done));
        Intent next = JobSteps.INSTANCE.next(start);
        assertEquals("productSwitch/DYNAMIC_PRICING", next.getStringExtra("navigation_route"));
        Activity notice = AppStart.launch(next);
        String shown = JobSteps.INSTANCE.awaitText(notice, "Dynamic pricing switch title");
        assertTrue(shown, shown.contains("Dynamic pricing switch title"));
    }

    /**
     * J02: a first launch routes the launcher to onboarding, whose intro page's button asks the view
     * model for the next NavigationState: with no session that is the login. On the welcome screen
     * the developer settings choose MOCK (with its mock login, as they do), the login button hands
     * the login back to onboarding, which goes on through the profile's address choice and the push
     * opt-in (the mock's mandates are answered already, so their step is left out) to the main tabs.
     */
    @Test
    public void j02FirstLaunchOnboarding() throws Exception {
        SeldavanApplication app = (SeldavanApplication) RuntimeEnvironment.getApplication();
        Activity splash = AppStart.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity onboarding = AppStart.launch(shadowOf(splash).getNextStartedActivity());
        assertTrue(onboarding instanceof OnboardingActivity);
        assertShows(onboarding, app.getString(R.string.l_onboarding_main_title));
        JobSteps.INSTANCE.row(onboarding, LoaderButtonView.class, app.getString(R.string.l_general_button_next)).performClick();
        Intent step = JobSteps.INSTANCE.next(onboarding);
        Activity welcome = AppStart.launch(step);
        assertTrue(welcome instanceof WelcomeActivity);
        assertShows(welcome, app.getString(R.string.l_welcome_title));
        JobSteps.INSTANCE.row(welcome, TextView.class, app.getString(R.string.l_demo_settings_menu_settings)).performClick();
        Activity developer = AppStart.launch(shadowOf(welcome).getNextStartedActivity());
        ((Spinner) developer.findViewById(R.id.environmentSpinner)).setSelection(1); // MOCK
        JobSteps.INSTANCE.settle(developer, 10);
        developer.finish();
        JobSteps.INSTANCE.row(welcome, LoaderButtonView.class, app.getString(R.string.l_welcome_login)).performClick();
        step = handBack(onboarding, step, welcome);
        Activity select = AppStart.launch(step);
        assertTrue(select instanceof SelectAccountActivity);
        assertShows(select, "Teststraat 63");
        StartPathTest.find(select.getWindow().getDecorView(), AccountsRecyclerView.class).getChildAt(0).performClick();
        step = handBack(onboarding, step, select);
        Activity optIn = AppStart.launch(step);
        assertTrue(optIn instanceof ShowNotificationsActivity);
        assertShows(optIn, app.getString(R.string.l_onboarding_notifications_title));
        JobSteps.INSTANCE.row(optIn, Button.class, app.getString(R.string.l_onboarding_notifications_decline)).performClick();
        step = handBack(onboarding, step, optIn);
        assertEquals(StartActivity.class.getName(), step.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
        Activity start = AppStart.launch(step);
        assertShows(start, app.getString(R.string.l_home_header_welcome_name, "Jan Jansen"));
    }

    /** The onboarding step's screen closes with its result, handed back to onboarding as Android does; gives onboarding's next screen. */
    private static Intent handBack(Activity onboarding, Intent step, Activity screen) {
        JobSteps.INSTANCE.settle(screen, 10);
        assertTrue(screen.getClass().getSimpleName() + " did not finish", screen.isFinishing());
        shadowOf(onboarding).receiveResult(step, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return JobSteps.INSTANCE.next(onboarding);
    }

    private static void assertShows(Activity activity, String expected) {
        String shown = JobSteps.INSTANCE.text(activity);
        assertTrue(shown, shown.contains(expected));
    }

    /** Types the values into the screen's form fields in order, presses its button, gives the next screen's intent. */
    static Intent submit(Activity activity, String... values) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        List<EditTextFormField> fields = JobScreens.INSTANCE.all(root, EditTextFormField.class);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).getTextField().setText(values[i]);
        }
        StartPathTest.find(root, LoaderButtonView.class).performClick();
        return StartPathTest.awaitNext(activity);
    }

    static void awaitFinish(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(activity.getClass().getSimpleName() + " did not finish", activity.isFinishing());
    }
}
