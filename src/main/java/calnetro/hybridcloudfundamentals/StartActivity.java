/*
 * Start screen where the user picks an exam mode by tapping one of two images, which opens
 * SimulationExam or MainActivity. After either screen starts, an interstitial ad is requested with
 * one AdRequest built in onCreate, and it is shown once it reports loaded. getWidget must run
 * before the typefaces are set, because the view fields stay null until it assigns them. Pressing
 * back opens a confirmation dialog instead of closing the screen at once.
 */
package calnetro.hybridcloudfundamentals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class StartActivity extends Activity {

	ImageView simulationTest,practiceTest;
	TextView textstart,text1,text2;
	Typeface font1,font2;
	AdRequest adrequest;
	private InterstitialAd interstitialad;
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		AppRater.app_launched(this);		

		// Built once and reused by every loadInterstitial call; the emulator and one listed device
		// are registered as test devices.
		adrequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("F5DBD7C7D92AC37BC558E4FE5B295D3B")
				.build();

		// Must come before the setTypeface calls below, which use the fields this assigns.
		getWidget();
		font1=Typeface.createFromAsset(getAssets(),"fonts/norwester.otf");
		font2=Typeface.createFromAsset(getAssets(),"fonts/ATViCE.ttf");

		textstart.setTypeface(font1);
		text1.setTypeface(font2);
		text2.setTypeface(font2);

		simulationTest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(StartActivity.this,SimulationExam.class);
				startActivity(intent);
				// The ad is only requested here, after the exam screen has started; it is shown
				// later from onAdLoaded.
				loadInterstitial();
			}
		});

		practiceTest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(StartActivity.this,MainActivity.class);
				startActivity(intent);
				loadInterstitial();
			}
		});
	}

	/**
	 * Each call creates a new InterstitialAd and replaces the previous reference in
	 * interstitialad, so displayInterstitial always acts on the latest request.
	 */
	protected void loadInterstitial(){
		interstitialad =new InterstitialAd(StartActivity.this);
		interstitialad.setAdUnitId(getString(R.string.admob_interstitial_finish));
		interstitialad.loadAd(adrequest);	
		interstitialad.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				displayInterstitial();
			}

		});
	}

	protected void displayInterstitial()
	{

		// Guards show so it runs only on an ad that has finished loading.
		if (interstitialad.isLoaded())
		{
			interstitialad.show();
		}

	}
	private void getWidget() {
		simulationTest=(ImageView)findViewById(R.id.imageView1);
		practiceTest=(ImageView)findViewById(R.id.imageView2);

		textstart=(TextView)findViewById(R.id.textStart);
		text1=(TextView)findViewById(R.id.text1);
		text2=(TextView)findViewById(R.id.text2);

	}

	@Override
	public void onBackPressed() {
		// Overrides the default back action; the activity finishes only if the user confirms in
		// the dialog.
		dialogExitMethod();
	}
	private void dialogExitMethod() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// setCancelable(false) keeps the dialog open until a button is chosen; "No" has a null
		// listener, so it only dismisses the dialog.
		builder.setMessage("Are you sure you want to exit?")
		.setCancelable(false)
		.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				finish();
			}
		})
		.setNegativeButton("No", null)
		.show();

	}
}
