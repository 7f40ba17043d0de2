/*
 * Robolectric tests that drive StartActivity, the rate prompt through repeated launches, and both
 * tests through to the score. Within a test, the preferences persist across launches, so launch
 * counts add up; each test starts with fresh app state. launch() returns only a dialog that the
 * launch itself opened, and open() follows the intent that a start-screen button fires.
 */
package calnetro.hybridcloudfundamentals;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	StartActivity start;

	AlertDialog launch() {
		// The latest dialog survives between launches, so only a different object counts as newly
		// shown.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		start = Robolectric.buildActivity(StartActivity.class).setup().get();
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		return shown == before ? null : shown;
	}

	void launchesAskingNothing(int count) {
		for (int i = 0; i < count; i++) {
			assertNull(launch());
		}
	}

	void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs tasks posted to the main thread, such as dialog click handlers.
		shadowOf(Looper.getMainLooper()).idle();
	}

	Activity open(int button) throws Exception {
		launch();
		start.findViewById(button).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		// Builds the activity named by the captured intent, passing that intent, so it sees the
		// same extras.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	int icon(View row) {
		// Reports which drawable resource the status icon was set from.
		return shadowOf(((ImageView) row.findViewById(R.id.status_image)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startScreenShowsAnAdAndAsksBeforeExit() {
		launch();
		assertEquals(start.font1, ((TextView) start.findViewById(R.id.textStart)).getTypeface());
		assertEquals(start.font2, ((TextView) start.findViewById(R.id.text1)).getTypeface());
		start.findViewById(R.id.imageView1).performClick();
		// Lets the ad stub's posted load run, so the ad is ready when the toast is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Ad: " + start.getString(R.string.admob_interstitial_finish), ShadowToast.getTextOfLatestToast());

		start.onBackPressed();
		// Cancelling the exit dialog leaves the activity open, while confirming finishes it.
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(start.isFinishing());
		start.onBackPressed();
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(start.isFinishing());
	}

	@Test
	public void rateOpensTheStorePageAndNeverAsksAgain() {
		// Launches 1 to 4 stay quiet, and the fifth opens the dialog.
		launchesAskingNothing(4);
		press(launch(), AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=calnetro.hybridcloudfundamentals", store.getDataString());
		// Rate sets the never flag, so five more launches ask nothing.
		launchesAskingNothing(5);
	}

	@Test
	public void laterAsksFiveLaunchesOnAndNoThanksNeverAgain() {
		launchesAskingNothing(4);
		press(launch(), AlertDialog.BUTTON_NEUTRAL);
		// Later resets the count to 0, so four quiet launches pass before the next prompt.
		launchesAskingNothing(4);
		press(launch(), AlertDialog.BUTTON_NEGATIVE);
		launchesAskingNothing(5);
	}

	@Test
	public void practiceTellsEachAnswerThenScoresAndReviews() throws Exception {
		Activity test = open(R.id.imageView2);
		for (int i = 0; i < 5; i++) {
			test.findViewById(R.id.choice1).performClick();
			// Always picking choice 1 is right only on the third and fifth questions in the bank,
			// which gives the 2/5 asserted below.
			assertEquals(i == 2 || i == 4 ? "Correct!" : "Wrong!", ShadowToast.getTextOfLatestToast());
		}
		assertEquals("2/5", test.getTitle().toString());

		// The content frame's first child is the review list that showQuestion installed.
		ViewGroup review = (ViewGroup) ((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0);
		// Without a layout pass, the list creates no rows and getChildAt returns null.
		review.layout(0, 0, 1000, 2000);
		View wrong = review.getChildAt(0);
		assertEquals(R.drawable.wrong, icon(wrong));
		// The first answer was wrong: the picked choice 1 is red and the right choice 2 is green.
		assertEquals(Color.RED, ((ColorDrawable) wrong.findViewById(R.id.choice1).getBackground()).getColor());
		assertEquals(Color.GREEN, ((ColorDrawable) wrong.findViewById(R.id.choice2).getBackground()).getColor());
		assertEquals(R.drawable.correct, icon(review.getChildAt(2)));
	}

	@Test
	public void simulationGivesNoVerdictButScores() throws Exception {
		Activity test = open(R.id.imageView1);
		for (int i = 0; i < 5; i++) {
			test.findViewById(R.id.choice1).performClick();
		}
		assertEquals("2/5", test.getTitle().toString());
		// Checks every toast shown during the test, not just the latest one.
		assertFalse(ShadowToast.showedToast("Correct!") || ShadowToast.showedToast("Wrong!"));
	}
}
