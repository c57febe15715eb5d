/*
 * Shows the result card of a love test and animates a match percentage on it. Names, dates of
 * birth, photos and sign texts are read from the shared Global application object, and the
 * category stored there decides which optional views appear. A counter kept in preferences decides
 * the target percentage, and the on-screen count runs from 0 up to that target. Three buttons
 * follow: rate opens the store listing, share saves the card as a JPEG and sends it through a
 * chooser, and back restarts the task at the start screen. The views must be bound before any of
 * this runs.
 */
package com.pelrevo.love.calculator;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ellenor.lovecalculator.pelrevo.lovecalculatorprank.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class Test_result_activity extends AppCompatActivity {

     /* Fields of the result activity */

    //Main layouts of the app
    LinearLayout card_layout,your_linear,partner_linear;

    //Image views of the app
    CircularImageView your_picshow1,partner_picshow1;

    //Textviews of the app
    TextView name1,name2,percentage,your_horo,partner_horo;

    //Bitmap of the final card view
    Bitmap bitmapdone;

    //Ints and strings
    String str_name, str_partner_name;
    /**
     * End value of the percentage animation, either 100 or a number from 90 to 99.
     */
    int targetPercent;
    /**
     * Copy of the persisted "flag" counter, which goes 0, 1, 2 and then stays at 2.
     */
    int flag;
    LinearLayout adContainer;

    //Global
    Global mGlobal;

    //Animation
    public Animation clockTurn;

    //Image views of the app
    ImageView share_card, rateus_card,card_back;

    private String hurryLink;
    private String hurryMsg;
    private String hurryTitle;
    ProjectUtils utils;
    boolean ishurry = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_activity);

        // A new banner request is built and loaded each time the activity is created.
        AdView adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Must run before the percentage animation below, which uses a bound view.
        init();

        // The cast needs the manifest's application class to be Global, otherwise it throws
        // ClassCastException.
        mGlobal = (Global) getApplication();
        clockTurn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.back_anim);
        percentage.startAnimation(clockTurn);

        str_name = mGlobal.get_yourname();
        str_partner_name = mGlobal.get_partnername();
        name1.setText(str_name);
        name2.setText(str_partner_name);

        // All optional views start hidden, so each category branch below only has to show its own.
        your_horo.setVisibility(View.GONE);
        partner_horo.setVisibility(View.GONE);
        your_picshow1.setVisibility(View.GONE);
        partner_picshow1.setVisibility(View.GONE);

        // The category is rewritten here, so a recreated screen matches the rewritten name too.
        if (mGlobal.get_appcategory().equals("dob") || mGlobal.get_appcategory().equals("Date_Of_Birth_Match")) {
            mGlobal.set_appcategory("Date_Of_Birth_Match");
            your_horo.setVisibility(View.VISIBLE);
            partner_horo.setVisibility(View.VISIBLE);
            your_horo.setText("("+mGlobal.get_yourdob()+")");
            partner_horo.setText("("+mGlobal.get_partnerdob()+")");
        }

        if (mGlobal.get_appcategory().equals("Photo_Test")) {
            your_picshow1.setVisibility(View.VISIBLE);
            partner_picshow1.setVisibility(View.VISIBLE);
            // Clearing the container backgrounds leaves only the two stored photos visible.
            your_linear.setBackground(null);
            partner_linear.setBackground(null);
            your_picshow1.setImageBitmap(mGlobal.getfinalImage());
            partner_picshow1.setImageBitmap(mGlobal.getfinalImage1());
        }

        // Number_Match fills the sign labels from the same gethoro_category values as
        // Horoscope_Match.
        if (mGlobal.get_appcategory().equals("Number_Match")) {
            your_horo.setVisibility(View.VISIBLE);
            partner_horo.setVisibility(View.VISIBLE);
            your_horo.setText("("+mGlobal.gethoro_category()+")");
            partner_horo.setText("("+mGlobal.gethoro_category1()+")");
        }

        if (mGlobal.get_appcategory().equals("Horoscope_Match")) {
            your_horo.setVisibility(View.VISIBLE);
            partner_horo.setVisibility(View.VISIBLE);
            your_horo.setText("("+mGlobal.gethoro_category()+")");
            partner_horo.setText("("+mGlobal.gethoro_category1()+")");
        }

        // A missing key reads as 0, so a fresh install counts as the first result.
        flag = PreferenceUtil.getData(getApplicationContext()).getInt("flag",0);

        //The first two results always show 100%, later ones a random value from 90 to 99
        if (flag==0) {
            targetPercent = 100;
            // apply() saves in the background, and the next result screen reads 1.
            PreferenceUtil.putData(getApplicationContext()).putInt("flag",1).apply();
        } else if (flag==1) {
            targetPercent = 100;
            PreferenceUtil.putData(getApplicationContext()).putInt("flag",2).apply();
        } else {
            Random r = new Random();
            // nextInt(10) gives 0 to 9, so the target is 90 to 99; the flag is not written again
            // here.
            targetPercent = r.nextInt(10) + 90;
        }

        // Boxed Integer end points need the custom evaluator set below. Without it the animator
        // cannot interpolate them as ints.
        ValueAnimator mValueAnimator = new ValueAnimator();
        mValueAnimator.setObjectValues(0,targetPercent);

        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is the Integer from the evaluator, so the text reads like
                // "48%".
                percentage.setText(animation.getAnimatedValue() + "%");
            }
        });

        mValueAnimator.setEvaluator(new TypeEvaluator<Integer>() {
            @Override
            public Integer evaluate(float v, Integer startValue, Integer endValue) {
                // Example with a target of 95 at fraction 0.5: 0 + 95 * 0.5 = 47.5, which rounds
                // to 48. At fraction 1 it gives exactly 95.
                return Math.round(startValue + (endValue-startValue)*v);
            }
        });

        // The count runs for four seconds, using ValueAnimator's default accelerate-decelerate
        // timing.
        mValueAnimator.setDuration(4000);
        mValueAnimator.start();

        rateus_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String app_id = getResources().getString(R.string.strUriApp00);
                    // The market scheme opens the store app; when no app handles it, the catch
                    // falls back to the store's web page.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + app_id));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException ex) {

                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.applink)));
                    startActivity(rateIntent);
                }
            }
        });

        share_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textMessage = "Look my Love Test after using "+getResources().getString(R.string.app_name) +
                        "app by #DemoApps "+getResources().getString(R.string.applink);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                // A fixed name is used, so each share overwrites the same file.
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    // The card is captured from its drawing cache, so it must already be laid out
                    // with a nonzero size.
                    card_layout.invalidate();
                    card_layout.buildDrawingCache();
                    Bitmap b = card_layout.getDrawingCache();

                    // Scaling to the layout's own width and height gives a bitmap of the card's
                    // on-screen size.
                    bitmapdone = Bitmap.createScaledBitmap(b, card_layout.getWidth(), card_layout.getHeight(), true);

                    // JPEG at quality 100, written to the file opened above.
                    bitmapdone.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (FileNotFoundException e) {
                    // If writing fails, the share is dropped and no chooser is shown.
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                // getUriForFile throws IllegalArgumentException unless a provider with this
                // authority exists and its paths cover the file.
                Uri uri = FileProvider.getUriForFile(Test_result_activity.this, "com.ellenor.lovecalculator.pelrevo.lovecalculatorprank.fileprovider", file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                shareIntent.putExtra(Intent.EXTRA_TEXT, textMessage);
                // The image type goes with both the stream and the text extra, so receivers can
                // take either.
                shareIntent.setType("image/*");

                Test_result_activity.this.startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });

        card_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), Pelrevo_Start_activity.class);
                // makeRestartActivityTask clears the current task and starts the start activity as
                // its new root.
                startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
            }
        });

    }

    /**
     * Binds every view field. It relies on setContentView having run first, since findViewById
     * searches the inflated layout.
     */
    private void init() {

        card_layout = findViewById(R.id.card_layout1);
        name1 = findViewById(R.id.name11);
        name2 = findViewById(R.id.name21);
        your_linear = findViewById(R.id.your_linear1);
        partner_linear = findViewById(R.id.partner_linear1);
        your_picshow1 = findViewById(R.id.your_picshow);
        partner_picshow1 = findViewById(R.id.partner_picshow);
        your_horo = findViewById(R.id.your_horo11);
        partner_horo = findViewById(R.id.partner_horo21);
        percentage = findViewById(R.id.percentage1);
        share_card = findViewById(R.id.share_card1);
        rateus_card = findViewById(R.id.rateus_card1);
        card_back = findViewById(R.id.result_back_btn1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // System back only closes this screen, unlike the back button, which clears the whole
        // task.
        finish();
    }

}
